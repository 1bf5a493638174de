/*
 * Keeps one nullable token in memory: save overwrites it, clear sets it to null, get reads it.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models

class TokenProvider {
    private  var token:String?=null

    fun save(token:String?)
    {
        this.token=token
    }

    fun clear()
    {
       this.token=null
    }

    fun get():String?
    {
        return token
    }

}
