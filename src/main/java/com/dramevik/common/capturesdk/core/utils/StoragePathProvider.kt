package com.dramevik.common.capturesdk.core.utils

interface StoragePathProvider {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun provideInternalStorageRootPath(): String
    fun provideExternalStorageRootPath(): String
}
