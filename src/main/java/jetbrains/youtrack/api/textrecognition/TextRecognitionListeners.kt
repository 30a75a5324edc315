/*
 * Single entry point that reports each recognition lifecycle event; TextRecognitionListenersImpl
 * forwards each call to every registered listener.
 */
package jetbrains.youtrack.api.textrecognition

interface TextRecognitionListeners {

    fun onSubmittedToRecognition(recognizableObject: RecognizableObject)

    fun onRecognitionRejected(recognizableObject: RecognizableObject)

    fun onRecognitionCompleted(result: RecognitionResult)

    fun onRecognitionError(recognizableObject: RecognizableObject, errorMessage: String?)
}
