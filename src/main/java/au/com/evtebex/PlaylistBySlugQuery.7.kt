package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class PlaylistBySlugQuery : Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {
  companion object Companion {
    /**
     * This text is the whole request document sent to the server, so every fragment spread used in
     * the operation needs its matching fragment definition here as well. The slug argument is
     * written into the text itself, which is why the class takes Operation.Variables with no
     * values of its own.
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
     * The name returned here has to equal the operation name declared in QUERY_DOCUMENT,
     * "PlaylistBySlug"; if the two differ, the operation name no longer points at the operation in
     * the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "PlaylistBySlug"
    }


  }

  /**
   * Holds twelve optional image variants plus __typename. The default "CommonImages" only applies
   * when an instance is built directly; instances built by invoke take the value read from the
   * response.
   */
  data class Images1(
    val __typename: String = "CommonImages",
    val square: Square1?,
    val squareSmall: SquareSmall1?,
    val squareMedium: SquareMedium1?,
    val squareLarge: SquareLarge1?,
    val banner: Banner1?,
    val bannerSmall: BannerSmall1?,
    val bannerMedium: BannerMedium1?,
    val bannerLarge: BannerLarge1?,
    val background: Background1?,
    val backgroundSmall: BackgroundSmall1?,
    val backgroundLarge: BackgroundLarge1?,
    val previewImage: PreviewImage1?
  ) {
    /**
     * Writes fields in the same index order that invoke reads them, so a round trip through the
     * marshaller and the mapper rebuilds an equal Images1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A missing variant is passed on as a null marshaller, so an absent image stays absent
      // rather than becoming an empty object.
      writer.writeObject(RESPONSE_FIELDS[1], square?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], squareSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], squareMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], squareLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], banner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], bannerSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], bannerMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], bannerLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], background?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], backgroundSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], backgroundLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller())
    }
    companion object {
      /**
       * Index positions in this array are shared by marshaller and invoke. Inserting, removing or
       * reordering an entry means updating every RESPONSE_FIELDS[n] in both places. Only
       * __typename is declared non-optional (false); the twelve object fields are optional (true),
       * which matches the nullable constructor parameters.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("square", "square", null, true, null),
        ResponseField.forObject("squareSmall", "squareSmall", null, true, null),
        ResponseField.forObject("squareMedium", "squareMedium", null, true, null),
        ResponseField.forObject("squareLarge", "squareLarge", null, true, null),
        ResponseField.forObject("banner", "banner", null, true, null),
        ResponseField.forObject("bannerSmall", "bannerSmall", null, true, null),
        ResponseField.forObject("bannerMedium", "bannerMedium", null, true, null),
        ResponseField.forObject("bannerLarge", "bannerLarge", null, true, null),
        ResponseField.forObject("background", "background", null, true, null),
        ResponseField.forObject("backgroundSmall", "backgroundSmall", null, true, null),
        ResponseField.forObject("backgroundLarge", "backgroundLarge", null, true, null),
        ResponseField.forObject("previewImage", "previewImage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Images1 {
        // The !! enforces the non-optional __typename: a response without it throws a
        // NullPointerException here instead of producing a half-filled Images1.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each variant is parsed by its own type's invoke on a nested reader. The result is
        // nullable, so one missing variant does not stop the others from being read.
        val square = reader.readObject<Square1>(RESPONSE_FIELDS[1]) { reader ->
          Square1(reader)
        }
        val squareSmall = reader.readObject<SquareSmall1>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall1(reader)
        }
        val squareMedium = reader.readObject<SquareMedium1>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium1(reader)
        }
        val squareLarge = reader.readObject<SquareLarge1>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge1(reader)
        }
        val banner = reader.readObject<Banner1>(RESPONSE_FIELDS[5]) { reader ->
          Banner1(reader)
        }
        val bannerSmall = reader.readObject<BannerSmall1>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall1(reader)
        }
        val bannerMedium = reader.readObject<BannerMedium1>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium1(reader)
        }
        val bannerLarge = reader.readObject<BannerLarge1>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge1(reader)
        }
        val background = reader.readObject<Background1>(RESPONSE_FIELDS[9]) { reader ->
          Background1(reader)
        }
        val backgroundSmall = reader.readObject<BackgroundSmall1>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall1(reader)
        }
        val backgroundLarge = reader.readObject<BackgroundLarge1>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge1(reader)
        }
        val previewImage = reader.readObject<PreviewImage1>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage1(reader)
        }
        // The arguments are positional and follow the constructor order, which happens to match
        // the RESPONSE_FIELDS order. Adding a field means keeping all three in step.
        return Images1(__typename, square, squareSmall, squareMedium, squareLarge, banner, bannerSmall, bannerMedium, bannerLarge, background, backgroundSmall, backgroundLarge, previewImage)
      }

      /**
       * Adapts invoke for callers that need a ResponseFieldMapper instead of a direct reader call.
       * The parsing rules are the same as invoke, including the throw when __typename is missing.
       */
      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

}
