/*
 * Supplies chainable header helpers for file downloads, one set for servlet responses and one for
 * JAX-RS response builders. Each helper returns its receiver, so the calls can be chained in any
 * order.
 */
package jetbrains.youtrack.api.rest

import java.net.URLEncoder
import java.nio.charset.StandardCharsets.UTF_8

import javax.servlet.http.HttpServletResponse
import javax.ws.rs.core.Response

interface HttpDataExportTrait {
    fun HttpServletResponse.noCache(): HttpServletResponse {
        setHeader("Expires", "0")
        setHeader("Cache-Control", "no-store, no-cache, must-revalidate")
        // addHeader keeps the value set just above, so the response carries two Cache-Control
        // headers instead of one replacing the other.
        addHeader("Cache-Control", "post-check=0, pre-check=0")
        setHeader("Pragma", "no-cache")
        return this
    }

    fun HttpServletResponse.withUtf8(): HttpServletResponse {
        characterEncoding = UTF_8.displayName()
        return this
    }

    fun HttpServletResponse.withMime(mime: String): HttpServletResponse {
        setHeader("Content-Type", mime)
        return this
    }

    fun HttpServletResponse.withAttachment(name: String): HttpServletResponse {
        // URLEncoder turns spaces into plus signs, which filename* does not read as spaces, so
        // they become %20; "my report.csv" gives my%20report.csv, while the quoted filename keeps
        // the raw name.
        val encodedName =
            URLEncoder.encode(name, UTF_8.displayName()).replace("+", "%20")
        setHeader(
            "Content-Disposition",
            """attachment;filename="$name"; filename*=UTF-8''$encodedName"""
        )
        return this
    }

    fun Response.ResponseBuilder.noCache(): Response.ResponseBuilder {
        header("Expires", "0")
        header("Cache-Control", "no-store, no-cache, must-revalidate")
        // ResponseBuilder.header adds rather than replaces, so this value sits beside the first
        // Cache-Control header.
        header("Cache-Control", "post-check=0, pre-check=0")
        header("Pragma", "no-cache")
        return this
    }

    fun Response.ResponseBuilder.withMime(mime: String): Response.ResponseBuilder {
        // The charset comes out lowercased, so "text/csv" becomes "text/csv ;charset=utf-8"; the
        // servlet withMime leaves the encoding to withUtf8.
        header("Content-Type", "$mime ;charset=${UTF_8.displayName().lowercase()}")
        return this
    }

    fun Response.ResponseBuilder.withAttachment(name: String): Response.ResponseBuilder {
        val encodedName =
            URLEncoder.encode(name, UTF_8.displayName()).replace("+", "%20")
        header(
            "Content-Disposition",
            """attachment;filename="$name"; filename*=UTF-8''$encodedName"""
        )
        return this
    }
}
