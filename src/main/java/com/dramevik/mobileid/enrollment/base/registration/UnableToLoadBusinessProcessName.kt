/*
 * Unchecked exception whose fixed message reports a missing business process name.
 */
package com.dramevik.mobileid.enrollment.base.registration

class UnableToLoadBusinessProcessName : RuntimeException("There is no business process name specified for enrollment transaction!")
