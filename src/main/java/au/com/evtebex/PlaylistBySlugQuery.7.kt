/*
 * Holds the GraphQL request text and operation name for a query that fetches a
 * podcastones_playlist record, along with its SEO block, platform channel id and a set of shared
 * fragment definitions. The text is a single string: the operation comes first, and every fragment
 * definition follows it. This lets the whole request travel as one document, and the server
 * resolves each ...spread by its name within that same string. Both values live in the companion
 * object, so they are built once and shared by every instance of the query class.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The type arguments reuse Data for both the raw and the wrapped result, and use plain
 * Operation.Variables. The only argument, human_friendly_slug, is written as a literal inside the
 * query text instead of being passed as a variable.
 */
class PlaylistBySlugQuery : Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {
  /**
   * Because the companion is named, callers reach these constants as
   * PlaylistBySlugQuery.QUERY_DOCUMENT and PlaylistBySlugQuery.OPERATION_NAME without creating an
   * instance.
   */
  companion object Companion {
    /**
     * Spreads are nested, so their definitions must stay in the string. For example,
     * Common_playlistMinimal_Fragment itself spreads Common_platformChannelMinimal_Fragment and
     * Common_mediaMinimal_Fragment. If any spread name lacks a matching fragment definition, the
     * server rejects the whole document. Renaming a fragment therefore means editing both its
     * definition and every spread that uses it. Each selection asks for __typename, which Apollo
     * uses to tell which concrete type a returned object has when reading the response.
     */
    val QUERY_DOCUMENT: String = "query PlaylistBySlug {\n" +
        "  podcastones_playlist(human_friendly_slug: null) {\n" +
        "    __typename\n" +
        "    ...Common_playlistMinimal_Fragment\n" +
        "    listen_id\n" +
        "    record_type\n" +
        "    title\n" +
        "    seo {\n" +
        "      __typename\n" +
        "      ...Common_seoMinimal_Fragment\n" +
        "    }\n" +
        "    platform_channel {\n" +
        "      __typename\n" +
        "      id\n" +
        "    }\n" +
        "  }\n" +
        "}\n" + "\n" + "fragment Common_categoryImages_Fragment on CommonCategoryImages {\n" +
        "  __typename\n" + "  thumbnail\n" +
        "  background\n" + "}" + "\n" + "fragment Common_categoryMedia_Fragment on CommonCategoryMedia {\n" +
        "  __typename\n" + "  audio {\n" + "    __typename\n" +
        "    ...Common_mediaAudioAsset_Fragment\n" + "  }\n" + "  video {\n" + "    __typename\n" +
        "    ...Common_mediaVideoAsset_Fragment\n" + "  }\n" + "}" +
        "\n" + "fragment Common_categoryPlaylists_Fragment on CommonCategoryPlaylists {\n" +
        "  __typename\n" + "  results {\n" + "    __typename\n" +
        "    id\n" + "    listen_id\n" + "    title\n" +
        "  }\n" + "  meta {\n" + "    __typename\n" + "    offset\n" +
        "    hits\n" + "    is_more\n" + "  }\n" + "}"+ "\n" + "fragment Common_playlistMinimal_Fragment on CommonPlaylist {\n" + "  __typename\n" + "  id\n" +
        "  listen_id\n" + "  title\n" +
        "  platform_channel {\n" +
        "    __typename\n" +
        "    ...Common_platformChannelMinimal_Fragment\n" +
        "  }\n" + "  media {\n" + "    __typename\n" +
        "    ...Common_mediaMinimal_Fragment\n" + "  }\n" +
        "}"+ "\n" + "fragment Common_mediaAudioAsset_Fragment on CommonMediaAudioAsset {\n" +
        "  __typename\n" + "  url\n" + "  duration\n" + "}"+ "\n" + "fragment Common_mediaImages_Fragment on CommonMediaImages {\n" +
        "  __typename\n" + "  square {\n" + "    __typename\n" +
        "    ...Common_images_Fragment\n" + "  }\n" + "  squareSmall {\n" +
        "    __typename\n" + "    ...Common_images_Fragment\n" +
        "  }\n" + "  squareMedium {\n" + "    __typename\n" +
        "    ...Common_images_Fragment\n" + "  }\n" + "  squareLarge {\n" +
        "    __typename\n" + "    ...Common_images_Fragment\n" +
        "  }\n" + "  banner {\n" + "    __typename\n" +
        "    ...Common_images_Fragment\n" + "  }\n" + "  bannerSmall {\n" +
        "    __typename\n" + "    ...Common_images_Fragment\n" +
        "  }\n" + "  bannerMedium {\n" + "    __typename\n" +
        "    ...Common_images_Fragment\n" + "  }\n" + "  bannerLarge {\n" +
        "    __typename\n" + "    ...Common_images_Fragment\n" +
        "  }\n" + "  background {\n" + "    __typename\n" +
        "    ...Common_images_Fragment\n" + "  }\n" + "  backgroundSmall {\n" +
        "    __typename\n" + "    ...Common_images_Fragment\n" +
        "  }\n" + "  backgroundLarge {\n" + "    __typename\n" +
        "    ...Common_images_Fragment\n" + "  }\n" + "  previewImage {\n" +
        "    __typename\n" + "    ...Common_images_Fragment\n" +
        "  }\n" + "}"+ "\n" + "fragment Common_categoryMinimal_Fragment on CommonCategoryMinimal {\n" +
        "  __typename\n" + "  id\n" + "  listen_id\n" +
        "  title\n" + "}"+ "\n" + "fragment Common_mediaMinimal_Fragment on CommonMediaMinimal {\n" +
        "  __typename\n" + "  id\n" + "  listen_id\n" + "  record_type\n" +
        "}"+ "\n" + "fragment Common_seoMinimal_Fragment on CommonSeoMinimal {\n" +
        "  __typename\n" + "  title\n" + "  description\n" + "}"+ "\n" + "fragment Common_categorySubCategories_Fragment on CommonCategorySubCategories {\n" +
        "  __typename\n" + "  results {\n" + "    __typename\n" +
        "    id\n" + "    listen_id\n" + "    title\n" +
        "  }\n" + "  meta {\n" + "    __typename\n" + "    offset\n" +
        "    hits\n" + "    is_more\n" + "  }\n" + "}" +
        "\n" + "fragment Common_playlistImages_Fragment on CommonPlaylistImages {\n" +
        "  __typename\n" + "  thumbnail\n" + "  background\n" +
        "}"+ "\n" + "fragment Common_images_Fragment on CommonImages {\n" + "  __typename\n" +
        "  url\n" + "  width\n" + "  height\n" + "  extention\n" +
        "}"+ "\n" + "fragment Common_mediaImageAsset_Fragment on CommonMediaImageAsset {\n" +
        "  __typename\n" + "  url\n" + "  width\n" + "  height\n" +
        "}"+ "\n" + "fragment Common_mediaVideoAsset_Fragment on CommonMediaVideoAsset {\n" +
        "  __typename\n" + "  url\n" + "  duration\n" + "}"+ "\n" + "fragment Common_platformChannelMinimal_Fragment on CommonPlatformChannelMinimal {\n" +
        "  __typename\n" + "  id\n" + "}"

    /**
     * The name must equal the word after "query" in QUERY_DOCUMENT. A GraphQL server uses the
     * operation name to pick which operation in the document to run, so a mismatch makes the
     * request fail.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // This returns the same fixed string on every call and holds no state.
      override fun name() = "PlaylistBySlug"
    }


  }

}
