/*
 * Callback for recognition lifecycle events; every handler defaults to doing nothing, so
 * implementers override only the events they need.
 */
package jetbrains.youtrack.api.textrecognition

interface TextRecognitionListener {

    /**
     * Sort key: TextRecognitionListenersImpl calls lower values first.
     */
    val order: Int

    fun onSubmittedToRecognition(obj: RecognizableObject) {}

    fun onRecognitionRejected(obj: RecognizableObject) {}

    fun onRecognitionCompleted(result: RecognitionResult) {}

    fun onRecognitionError(obj: RecognizableObject, errorMessage: String?) {}
}
