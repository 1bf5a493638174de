package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import kotlin.comparisons.compareValues

class  CreatedComparator<T>: Comparator<Notification>{
	override fun compare(o1: Notification, o2: Notification): Int {
		return compareValues(o1.created, o2.created)

	}

}
