package com.dramevik.mobileid.sdk.enrollment.submissions
