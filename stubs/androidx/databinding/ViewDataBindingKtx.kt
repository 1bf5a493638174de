// Stand-in for the unserved androidx.databinding:databinding-runtime library (its support for Kotlin flows).
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    /**
     * Watches a flow in a local field slot of the binding: it is collected while the binding's
     * lifecycle owner is started, and each value it gives marks the slot changed. Null drops the
     * slot's watch.
     */
    @JvmStatic
    fun updateStateFlowRegistration(
        viewDataBinding: ViewDataBinding,
        localFieldId: Int,
        observable: Flow<*>?
    ): Boolean = viewDataBinding.updateRegistration(localFieldId, observable) { binding, id ->
        FlowListener(binding, id)
    }

    private class FlowListener(binding: ViewDataBinding, localFieldId: Int) :
        ViewDataBinding.FieldListener(binding, localFieldId) {
        private var owner: LifecycleOwner? = null
        private var job: Job? = null

        override fun addListener(target: Any?) {
            val owner = owner ?: return
            val flow = target as Flow<*>
            job = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { notifyBinding(0) }
                }
            }
        }

        override fun removeListener(target: Any?) {
            job?.cancel()
            job = null
        }

        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            if (this.owner === owner) return
            val target = getTarget()
            if (target != null) removeListener(target)
            this.owner = owner
            if (target != null) addListener(target)
        }
    }
}
