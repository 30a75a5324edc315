/*
 * Exception subclass with a no-argument and a message-only constructor, both passed to Exception.
 */
package jetbrains.youtrack.api.ring

class CaptchaAuthException : Exception {
    constructor() : super()
    constructor(msg: String) : super(msg)
}
