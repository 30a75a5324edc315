/*
 * Pairs a recognizable object with its recognized text, possibly null.
 */
package jetbrains.youtrack.api.textrecognition

data class RecognitionResult(val obj: RecognizableObject, val recognizedText: String?)
