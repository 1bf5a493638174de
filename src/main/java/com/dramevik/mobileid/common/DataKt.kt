package com.dramevik.mobileid.common
