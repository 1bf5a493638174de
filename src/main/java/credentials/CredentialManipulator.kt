package credentials

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.manipulator.DataManipulator
import com.dramevik.mobileid.sdk.core.manipulator.DataTransformation
import com.dramevik.mobileid.sdk.core.manipulator.TransformationData
import java.io.ByteArrayOutputStream

class CredentialManipulator(private val transformations: List<DataTransformation>) : DataManipulator<ByteArray, ByteArray> {

    private val logger by MidSdkLoggerFactory("CredentialManipulator")

    override suspend fun run(input: ByteArray): ByteArray = applyTransformations(input).let {
        when (it) {
            is TransformationData.ByteArrayTransformation -> it.data
            is TransformationData.ListTransformation -> {
                ByteArrayOutputStream().apply {
                    it.data.forEach {
                        this.write(it)
                    }
                    this.close()
                }.toByteArray()
            }
        }
    }

    private suspend fun applyTransformations(input: ByteArray): TransformationData {
        logger.debug("Starting credential data transformation ${input.size}")
        return transformations.fold<DataTransformation, TransformationData>(TransformationData.ByteArrayTransformation(input)) { acc, current ->
            val start = System.currentTimeMillis()
            logger.debug("Starting ${current::class.java.simpleName} transformation")
            val result = current.transform(acc)
            val end = System.currentTimeMillis()
            logger.debug("Finished data manipulation in ${end - start}")
            result
        }
    }
}
