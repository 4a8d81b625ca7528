/*
 * Holds an HTTP status code, a response body and an optional headers map.
 */
package app.payment

class HttpResponse(var statusCode: Int, var responseBody: String, private var headers: Map<*, *>?)
