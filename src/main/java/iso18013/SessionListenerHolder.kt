package iso18013

import com.dramevik.android.iso18013.presentment.ISO18013mDL
import com.dramevik.mobileid.iso18013.api.ISO18013

class SessionListenerHolder(val mdl: ISO18013mDL, val listener: ISO18013.Session.Listener, val deviceAuthBuilder: SignerHolder) {


}
