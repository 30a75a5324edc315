/*
 * Captcha contract: check a response, expose the public key, report whether it is configured.
 */
package jetbrains.youtrack.api.ring

interface ReCaptcha {
    fun validate(reCaptchaResponse: String?)
    fun getCaptchaPublicKey(): String?
    fun isCaptchaSetUp(): Boolean
}
