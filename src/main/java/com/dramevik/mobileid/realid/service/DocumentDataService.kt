package com.dramevik.mobileid.realid.service
