package com.dramevik.mobileid.enrollment.registration.ui.common

/**
 * The review settings that the face review and finger disability screens ask Koin for; neither
 * screen reads a member of it yet.
 */
class ReviewService
