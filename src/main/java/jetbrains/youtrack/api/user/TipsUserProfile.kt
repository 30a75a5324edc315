/*
 * Declares one Boolean flag per promo, tip or survey, tied to one XdUser, to record whether it has
 * already been shown.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.core.persistent.user.XdUser

interface TipsUserProfile {
    val user: XdUser

    var aiPromoShown: Boolean
    var inlineCommentPromoShown: Boolean
    var textRecognitionPromoShown: Boolean
    var aiTipsShown: Boolean
    var surveyShown: Boolean
    var textRecognitionTipsShown: Boolean
    var commandWindowTipShown: Boolean
    var changeRuleTypeTipShown: Boolean
    var resolvedCommentsTipShown: Boolean
    var articlesFullWidthViewTipShown: Boolean
    var helpdeskPinnedCommentsTipShown: Boolean
    var aiWritingAssistantPromoShown: Boolean
    var appsProjectTabTipShown: Boolean
}
