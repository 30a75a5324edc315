/*
 * Keeps per-project email delimiter settings as persistent properties and wraps the delimiter text
 * in plain and HTML markers.
 */
@file:JvmName("EmailDelimitersKt")

package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.issue.XdProject
import kotlinx.dnq.xdBooleanProp
import kotlinx.dnq.xdStringProp

var XdProject.supportsEmailDelimiter by xdBooleanProp()

var XdProject.useEmailDelimiter by xdBooleanProp()

var XdProject.emailDelimiter by xdStringProp()

/**
 * A null delimiter is rendered as the text null, giving ##- null -##.
 */
val XdProject.formattedEmailDelimiter get() = "##- $emailDelimiter -##"

val XdProject.formattedHtmlEmailDelimiter get() = "<div style=\"color:#b5b5b5\">$formattedEmailDelimiter</div>"
