/*
 * Maps the images GraphQL fragment on CommonImages between Apollo response data and Kotlin values.
 * The companion's invoke reads __typename and twelve optional image objects from a ResponseReader,
 * and marshaller writes the same fields back through a ResponseWriter. Each of the twelve nested
 * classes repeats this pattern one level down, for an Image object that has __typename and url.
 * Reading and writing both index a private RESPONSE_FIELDS array, so the array order, the index
 * each call uses and the constructor's parameter order must stay aligned. FRAGMENT_DEFINITION
 * holds the query text that selects exactly these fields.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Immutable result of the fragment; as a data class, two instances are equal when __typename and
 * all twelve nested values are equal. The "CommonImages" default applies only when a caller builds
 * one by hand, since invoke always passes the value it read.
 */
data class Images(
  val __typename: String = "CommonImages",
  val square: Square?,
  val squareSmall: SquareSmall?,
  val squareMedium: SquareMedium?,
  val squareLarge: SquareLarge?,
  val banner: Banner?,
  val bannerSmall: BannerSmall?,
  val bannerMedium: BannerMedium?,
  val bannerLarge: BannerLarge?,
  val background: Background?,
  val backgroundSmall: BackgroundSmall?,
  val backgroundLarge: BackgroundLarge?,
  val previewImage: PreviewImage?
) : GraphqlFragment {
  /**
   * Builds a new marshaller on each call. The lambda reads this instance's properties when the
   * writer runs it, writing slot 0 first and then slots 1 to 12 in declaration order.
   */
  override fun marshaller(): ResponseFieldMarshaller =
      ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // When square is null the safe call gives a null marshaller, so the field is written as a
        // null object rather than left out.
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
        // Index 12 is the last slot of the thirteen-entry field array. Adding an image size means
        // extending the array, this list, invoke and the constructor together.
        writer.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller())
      }

  /**
   * One image size selected by the fragment. Its __typename defaults to "Image", and its url may
   * be absent in the response.
   */
  data class Square(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * Writes __typename and then url, using this class's own two-entry RESPONSE_FIELDS and not the
     * parent's array.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // A null url is written as a null string value, which matches the field being declared
          // optional.
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      /**
       * Slot 0 is declared non-optional (fourth argument false) and slot 1 optional (true). Both
       * use the same response and field name, because the query uses no alias, and both take no
       * arguments or conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Called by the parent's readObject with a reader positioned on the nested object. It reads
       * the fields in array order and builds the value.
       */
      operator fun invoke(reader: ResponseReader): Square = reader.run {
        // A missing __typename makes the !! throw a NullPointerException, which stops the parse of
        // the whole fragment.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Square(__typename, url)
      }

      /**
       * Wraps invoke so that callers needing a ResponseFieldMapper can parse a standalone Square.
       * Each call creates a new mapper.
       */
      fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper.invoke { Square(it) }
    }
  }

  /**
   * SquareSmall has the same two-field layout as Square and is read from and written to slot 2 of
   * the parent's fields.
   */
  data class SquareSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareSmall(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper.invoke { SquareSmall(it) }
    }
  }

  /**
   * SquareMedium fills slot 3 of the parent; its reading, writing and null rules match Square's.
   */
  data class SquareMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareMedium(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper.invoke { SquareMedium(it) }
    }
  }

  /**
   * SquareLarge sits at slot 4. A null object there leaves squareLarge null without calling this
   * class's invoke.
   */
  data class SquareLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquareLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        SquareLarge(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper.invoke { SquareLarge(it) }
    }
  }

  /**
   * Banner occupies slot 5, the first of the four banner sizes that follow the square group.
   */
  data class Banner(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Banner = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Banner(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper.invoke { Banner(it) }
    }
  }

  /**
   * BannerSmall maps slot 6; its companion keeps its own copy of the two-field array.
   */
  data class BannerSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerSmall(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper.invoke { BannerSmall(it) }
    }
  }

  /**
   * BannerMedium maps slot 7 of the parent. Like the others, it rejects a null __typename and
   * accepts a null url.
   */
  data class BannerMedium(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerMedium(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper.invoke { BannerMedium(it) }
    }
  }

  /**
   * BannerLarge maps slot 8, the last of the banner group.
   */
  data class BannerLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BannerLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BannerLarge(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper.invoke { BannerLarge(it) }
    }
  }

  /**
   * Background maps slot 9. The background group has no medium size, so only slots 9 to 11 belong
   * to it.
   */
  data class Background(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Background = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        Background(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper.invoke { Background(it) }
    }
  }

  /**
   * BackgroundSmall maps slot 10, between Background and BackgroundLarge.
   */
  data class BackgroundSmall(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundSmall = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundSmall(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper.invoke { BackgroundSmall(it) }
    }
  }

  /**
   * BackgroundLarge maps slot 11, the last of the background group.
   */
  data class BackgroundLarge(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundLarge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        BackgroundLarge(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper.invoke { BackgroundLarge(it) }
    }
  }

  /**
   * PreviewImage maps slot 12, the last field the parent reads and writes.
   */
  data class PreviewImage(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], url)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PreviewImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])
        PreviewImage(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper.invoke { PreviewImage(it) }
    }
  }

  /**
   * Holds the parent's field table, the fragment text and the parsing entry points. They belong to
   * the companion, so every Images instance uses the same array.
   */
  companion object {
    /**
     * Entry 0 is the required __typename string, and entries 1 to 12 are optional objects. The
     * indices in marshaller and invoke refer to these positions, so reordering entries silently
     * swaps which property receives which response field.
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

    /**
     * trimIndent removes the common leading indentation and the blank first and last lines, so the
     * text begins at "fragment images". The selection order mirrors RESPONSE_FIELDS, and each
     * sub-selection asks for the same two fields the nested classes read.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment images on CommonImages {
          __typename
          square {
            __typename
            url
          }
          squareSmall {
            __typename
            url
          }
          squareMedium {
            __typename
            url
          }
          squareLarge {
            __typename
            url
          }
          banner {
            __typename
            url
          }
          bannerSmall {
            __typename
            url
          }
          bannerMedium {
            __typename
            url
          }
          bannerLarge {
            __typename
            url
          }
          background {
            __typename
            url
          }
          backgroundSmall {
            __typename
            url
          }
          backgroundLarge {
            __typename
            url
          }
          previewImage {
            __typename
            url
          }
        }
        """.trimIndent()

    /**
     * Reads slot 0 and then each object slot in order, passing each non-null nested object to the
     * matching class's invoke. For example, a response with __typename "CommonImages", square
     * {"__typename":"Image","url":"a.png"} and banner null gives Images with square =
     * Square("Image", "a.png") and banner = null.
     */
    operator fun invoke(reader: ResponseReader): Images = reader.run {
      // A null __typename at this level throws here, before any nested object is read.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // The lambda's reader parameter shadows the outer one. It refers to the reader for the
      // nested object, which is the reader Square's invoke needs.
      val square = readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
        Square(reader)
      }
      val squareSmall = readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
        SquareSmall(reader)
      }
      val squareMedium = readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
        SquareMedium(reader)
      }
      val squareLarge = readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
        SquareLarge(reader)
      }
      val banner = readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
        Banner(reader)
      }
      val bannerSmall = readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
        BannerSmall(reader)
      }
      val bannerMedium = readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
        BannerMedium(reader)
      }
      val bannerLarge = readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
        BannerLarge(reader)
      }
      val background = readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
        Background(reader)
      }
      val backgroundSmall = readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
        BackgroundSmall(reader)
      }
      val backgroundLarge = readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
        BackgroundLarge(reader)
      }
      val previewImage = readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
        PreviewImage(reader)
      }
      // Arguments are positional and must follow the constructor's declaration order. A swap of
      // two image arguments fails to compile, because each nested class is a distinct type;
      // __typename is the only String argument.
      Images(__typename, square, squareSmall, squareMedium, squareLarge, banner, bannerSmall,
          bannerMedium, bannerLarge, background, backgroundSmall, backgroundLarge, previewImage)
    }

    /**
     * Returns a new mapper that passes each mapping call to invoke, so code that works with
     * ResponseFieldMapper can parse this fragment.
     */
    fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { Images(it) }
  }
}
