package com.dramevik.mobileid.internal.credentials

/**
 * Get user unique id if present or throw exception
 */
internal suspend fun InternalWallet.requireUserId(): String = userId() ?: throw WalletNotInitializedException("userId")

/**
 * Get username if present or throw exception
 */
internal suspend fun InternalWallet.requireUsername(): String = username() ?: throw WalletNotInitializedException("username")
