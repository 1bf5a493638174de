/*
 * A Serializable value holding a deleted credential's id and friendly name.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import java.io.Serializable

class DeletedCredentialData(val id: String, val friendlyName: String) : Serializable
