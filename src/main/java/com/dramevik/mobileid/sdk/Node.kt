package com.dramevik.mobileid.sdk

/**
 * Node of credential data
 */
interface Node
