/*
 * Defines a GraphQL query that fetches the shows in one category, matched by slug, with each
 * show's name, slug, station URL, preview image URL and en_US background URL. The constructor's
 * slug is the only input. It feeds both the variables map and the input marshaller, so both send
 * the same value under the key "slug". Responses are read through the Data mapper and returned by
 * wrapData unchanged.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 *  Get a list of shows and their details for a given category
 */
data class ShowsByCategorySlugQuery(
  val slug: String
) : Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {
  /**
   * Every instance shares one query document and one operation name.
   */
  companion object {
    /**
     *  The query document to be used for execution.
     */
    val QUERY_DOCUMENT: String =
        "query ShowsByCategorySlug(${'$'}slug: String!) {\n  shows(where: {categorys: {slug: ${'$'}slug}}) {\n    __typename\n    name\n    slug\n    stationUrl\n    preview_image {\n      __typename\n      url\n    }\n    background(locales: [en_US]) {\n      __typename\n      url\n    }\n  }\n}"

    /**
     *  The query operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShowsByCategorySlug"
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = object : Operation.Variables() {
    // This key must match the $slug variable declared in the document, or the required String!
    // variable is left unset.
    override fun valueMap(): Map<String, Any?> = mapOf("slug" to this@ShowsByCategorySlugQuery.slug)

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("slug", this@ShowsByCategorySlugQuery.slug)
      }
    }
  }

  /**
   * Both type parameters are Data, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

}
