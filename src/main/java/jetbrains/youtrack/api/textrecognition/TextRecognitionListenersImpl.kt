/*
 * Spring component that receives every TextRecognitionListener bean and passes each recognition
 * event to all of them. Listeners are called one after another on the calling thread, in ascending
 * order.
 */
package jetbrains.youtrack.api.textrecognition

import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
class TextRecognitionListenersImpl(@Autowired listenersList: List<TextRecognitionListener>) : TextRecognitionListeners {
    /**
     * Sorted once at construction. sortedBy is stable, so listeners with equal order keep the
     * injected list's order.
     */
    private val listeners: List<TextRecognitionListener> = listenersList.sortedBy { it.order }
    override fun onSubmittedToRecognition(recognizableObject: RecognizableObject) {
        listeners.forEach { it.onSubmittedToRecognition(recognizableObject) }
    }

    override fun onRecognitionRejected(recognizableObject: RecognizableObject) {
        listeners.forEach { it.onRecognitionRejected(recognizableObject) }
    }

    override fun onRecognitionError(recognizableObject: RecognizableObject, errorMessage: String?) {
        listeners.forEach { it.onRecognitionError(recognizableObject, errorMessage) }
    }

    override fun onRecognitionCompleted(result: RecognitionResult) {
        listeners.forEach { it.onRecognitionCompleted(result) }
    }
}
