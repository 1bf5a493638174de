package com.dramevik.capturesdk

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class TemplateDatabaseHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
	override fun onCreate(db: SQLiteDatabase) {
		db.execSQL(createTemplatesSql)
		db.execSQL(createUsersSql)
	}

	override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
		db.execSQL("DROP TABLE IF EXISTS templates")
		db.execSQL("DROP TABLE IF EXISTS users")
		onCreate(db)
	}

	companion object {
		private const val DB_NAME = "MPH_BIO_SDK_DATABASE"
		private const val DB_VERSION = 4
	}

	private val createTemplatesSql = "CREATE TABLE templates (" +
			"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
			" uuid TEXT, " +
			" uuid_user TEXT, " +
			" biometric_location TEXT, " +
			" biometric_modality TEXT, " +
			" type TEXT, " +
			" format TEXT, " +
			" source TEXT, " +
			" template BLOB " +
			")"
	private val createUsersSql = "CREATE TABLE users (" +
			"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
			" uuid_user TEXT, " +
			" name TEXT " +
			")"
}
