package com.dramevik.mobileid.common.features.actions

import android.content.ComponentName

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

import kotlin.random.Random

class JobIDProvider
{
    private val jobIDs: ConcurrentMap<String, Int> = ConcurrentHashMap()

    fun get(componentName: ComponentName): Int {
        val className = componentName.className

        if (jobIDs.containsKey(className)) {
            jobIDs[className]?.let {
                return it
            }
        }
        // A fresh ID lies in the range 100 to 998 and is drawn again while another class holds it.
        var random = Random.nextInt(100,999)
        while (jobIDs.containsValue(random)) {
            random = Random.nextInt(100,999)
        }
        // The check and the store are separate steps, so concurrent first calls for one class may
        // return different IDs.
        jobIDs[className] = random
        return random
    }
}
