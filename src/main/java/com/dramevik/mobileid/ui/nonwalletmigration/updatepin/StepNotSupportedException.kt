/*
 * An unchecked exception with a fixed message for unsupported flow steps.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.updatepin

class StepNotSupportedException : RuntimeException("This step is not supported in given flow.")
