/*
 * Holds a last-updated date text and whether it is shown. getEmpty returns a hidden entry with an
 * empty date.
 */
package com.dramevik.mobileid.ui.main.credentials.details.renderpage

class LastUpdatedData(val date:String,val visibility:Boolean) {
    companion object
    {
        fun getEmpty():LastUpdatedData{
            return LastUpdatedData("",false);
        }
    }
}
