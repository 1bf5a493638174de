/*
 * Defines a suspending step that maps one TransformationData value to another.
 */
package com.dramevik.mobileid.sdk.core.manipulator

interface DataTransformation {
    suspend fun transform(transformationData: TransformationData): TransformationData
}
