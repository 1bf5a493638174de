package com.dramevik.mobileid.common.http

class ApiKey(value: String) : Header("Apikey", value)
