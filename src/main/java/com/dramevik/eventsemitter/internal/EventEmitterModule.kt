/*
 * Builds and caches one EventEmitterService per API topic, wiring every dependency by hand. create
 * returns the cached service for a topic, or builds a new object graph with createInstance and
 * stores it. Each graph shares one Repository between storing, batching and publishing. It also
 * has one CommandHandler, which drives publishing through that graph's own PublishScheduler.
 */
package com.dramevik.eventsemitter.internal

import com.dramevik.eventsemitter.api.ApiConfiguration
import com.dramevik.eventsemitter.internal.database.DaoProvider
import com.dramevik.eventsemitter.internal.usecase.CalculateBatchUseCase
import com.dramevik.eventsemitter.internal.usecase.CheckEventHeaderUseCase
import com.dramevik.eventsemitter.internal.usecase.PublishEventsUseCase
import com.dramevik.eventsemitter.internal.usecase.SerializeEventUseCase
import com.dramevik.eventsemitter.internal.usecase.StoreEventUseCase

internal object EventEmitterModule {
    /**
     * Keyed by topic only, so a later call with the same topic but a different url, apiKey or
     * daoProvider gets the first instance back unchanged.
     */
    private var instances = mutableMapOf<String, EventEmitterService>()

    fun create(
        daoProvider: DaoProvider,
        apiConfiguration: ApiConfiguration,
    ): EventEmitterService =
        instances[apiConfiguration.topic] ?: createInstance(
            daoProvider,
            apiConfiguration
        ).also {
            instances[apiConfiguration.topic] = it
        }

    private fun createInstance(
        daoProvider: DaoProvider,
        apiConfiguration: ApiConfiguration,
    ): EventEmitterService {
        val checkEventHeaderUseCase = CheckEventHeaderUseCase()
        // newInstance is called once for each topic's graph, and the resulting Repository is
        // shared by all three use cases below.
        val repository = Repository(daoProvider.newInstance())
        val storeEventUseCase = StoreEventUseCase(repository)
        val calculateBatchUseCase = CalculateBatchUseCase(repository)
        val publishEventsUseCase = PublishEventsUseCase(
            repository = repository,
            publishEventsApiGateway = PublishEventsApiGateway(
                requestConfiguration = RequestConfiguration(
                    url = apiConfiguration.url,
                    apiKey = apiConfiguration.apiKey,
                    topic = apiConfiguration.topic
                )
            )
        )
        val serializeEventUseCase = SerializeEventUseCase()
        // The scheduler and handler are built per service, so each topic schedules its publishing
        // independently.
        val publishScheduler = PublishScheduler()
        val commandHandler = CommandHandler(
            calculateBatchUseCase,
            publishEventsUseCase,
            publishScheduler,
        )

        return EventEmitterService(
            checkEventHeaderUseCase,
            storeEventUseCase,
            serializeEventUseCase,
            commandHandler
        )
    }
}
