package com.dramevik.capturesdk

class UsersContentTable(authority: String) : BaseTableProvider(authority, "users")
