/*
 * Koin definition that creates a Json instance with deserializers registered by class, so Node and
 * RequestData are parsed by their own deserializers; both lambda parameters are ignored.
 */
package mid.sdk.api

import com.dramevik.mid.requests.api.RequestDataDeserializer
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.issuance.merkletree.Node
import com.dramevik.mobileid.issuance.merkletree.NodeDeserializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val JsonDefinition: (Scope, ParametersHolder) -> Any = { _, _ ->
    Json(
        mapOf(
            Node::class.java to NodeDeserializer(),
            RequestData::class.java to RequestDataDeserializer()
        )
    )
}
