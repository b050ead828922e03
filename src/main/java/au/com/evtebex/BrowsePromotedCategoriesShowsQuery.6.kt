/*
 * Declares a GraphQL query for promoted-category shows, with optional limit and offset paging
 * values. The client reads its id, document text and name from constants, sends the two inputs as
 * variables, and parses the reply through Data.Mapper into Data. Shows models one returned show
 * record.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both inputs default to Input.absent(), so a query built with no arguments leaves them out of the
 * request instead of sending null.
 */
class BrowsePromotedCategoriesShowsQuery(
  val limit: Input<Int> = Input.absent(),
  val offset: Input<Int> = Input.absent()
) : Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data,
    Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Variables(limit, offset)

  /**
   * Data is both the raw and the wrapped type, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Only __typename has a default, "Show"; id, title and medium_gravatar_avatar_url are non-null.
   */
  data class Shows(
    val __typename: String = "Show",
    /**
     * Small Genres Banner version
     */
    val banner_medium: BannerMedium1?,
    /**
     * Large Genres Banner version
     */
    val banner_large: BannerLarge1?,
    val background: Background1?,
    val backgroundSmall: BackgroundSmall1?,
    val backgroundLarge: BackgroundLarge1?,
    val id: Int,
    /**
     * Not to be mistaken with preview_image, which is background
     */
    val preview: PreviewImage1?,
    val title: String,
    val yourshow_oauth_data: YourShow?,
    val preview_collections: PreviewCollections?,
    val links: LinksShow?,
    val channel: Channel?,
    val medium_gravatar_avatar_url: Medium_gravatar_avatar_url1
  )

}
