package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fetches one radio station by id, together with its genre, its rights for a given station id, and
 * its image variants.
 */
class RadioStationByIdQuery : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

    // The image variants of a radio station, read from and written to a GraphQL response.
    data class Images3(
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

        companion object {
            /**
             * Indices into this array are shared by invoke and marshaller, and the position of
             * each entry matches the constructor parameter order, so reordering, inserting or
             * removing an entry changes what both read and write. Only __typename is declared
             * non-optional; every image entry may be absent or null in the response.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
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
             * Builds an Images3 from the current response object, reading each field through its
             * RESPONSE_FIELDS entry.
             */
            operator fun invoke(reader: ResponseReader): Images3 {
                // Arguments are positional and follow RESPONSE_FIELDS, so index n must feed the
                // nth constructor parameter. The !! throws a NullPointerException when the
                // response has no __typename, while a missing image object simply becomes null.
                return Images3(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject<Square1>(RESPONSE_FIELDS[1]) { reader -> Square1(reader) },
                    reader.readObject<SquareSmall1>(RESPONSE_FIELDS[2]) { reader -> SquareSmall1(reader) },
                    reader.readObject<SquareMedium1>(RESPONSE_FIELDS[3]) { reader -> SquareMedium1(reader) },
                    reader.readObject<SquareLarge1>(RESPONSE_FIELDS[4]) { reader -> SquareLarge1(reader) },
                    reader.readObject<Banner1>(RESPONSE_FIELDS[5]) { reader -> Banner1(reader) },
                    reader.readObject<BannerSmall1>(RESPONSE_FIELDS[6]) { reader -> BannerSmall1(reader) },
                    reader.readObject<BannerMedium1>(RESPONSE_FIELDS[7]) { reader -> BannerMedium1(reader) },
                    reader.readObject<BannerLarge1>(RESPONSE_FIELDS[8]) { reader -> BannerLarge1(reader) },
                    reader.readObject<Background1>(RESPONSE_FIELDS[9]) { reader -> Background1(reader) },
                    reader.readObject<BackgroundSmall1>(RESPONSE_FIELDS[10]) { reader -> BackgroundSmall1(reader) },
                    reader.readObject<BackgroundLarge1>(RESPONSE_FIELDS[11]) { reader -> BackgroundLarge1(reader) },
                    reader.readObject<PreviewImage1>(RESPONSE_FIELDS[12]) { reader -> PreviewImage1(reader) }
                )
            }

            /**
             * Exposes the reader-based factory as a ResponseFieldMapper so Apollo can parse this
             * type while mapping a response.
             */
            fun Mapper(): ResponseFieldMapper<Images3> {
                return ResponseFieldMapper.invoke<Images3> { reader -> Images3(reader) }
            }
        }

        /**
         * Writes the fields back in RESPONSE_FIELDS order, so the output mirrors the shape that
         * invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Images3.__typename)
                // The null check lets the property be used without a safe call, because it is a
                // val of a data class. An absent image is written as an explicit null rather than
                // skipped, so the field is still present in the output.
                writer.writeObject(RESPONSE_FIELDS[1], if (this@Images3.square != null) this@Images3.square.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[2], if (this@Images3.squareSmall != null) this@Images3.squareSmall.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[3], if (this@Images3.squareMedium != null) this@Images3.squareMedium.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[4], if (this@Images3.squareLarge != null) this@Images3.squareLarge.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[5], if (this@Images3.banner != null) this@Images3.banner.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[6], if (this@Images3.bannerSmall != null) this@Images3.bannerSmall.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[7], if (this@Images3.bannerMedium != null) this@Images3.bannerMedium.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[8], if (this@Images3.bannerLarge != null) this@Images3.bannerLarge.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[9], if (this@Images3.background != null) this@Images3.background.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[10], if (this@Images3.backgroundSmall != null) this@Images3.backgroundSmall.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[11], if (this@Images3.backgroundLarge != null) this@Images3.backgroundLarge.marshaller() else null)
                writer.writeObject(RESPONSE_FIELDS[12], if (this@Images3.previewImage != null) this@Images3.previewImage.marshaller() else null)
            }
        }
    }

    companion object {
        /**
         * The images selection sits inside an "... on CommonImages" fragment, so the image fields
         * are only requested when the server reports that type, which is also the default
         * __typename of Images3. $id selects the station; $stationId is passed only to the two
         * rights fields. Both are declared non-null, so each must be supplied.
         */
        val QUERY_DOCUMENT: String =
            "query RadioStationById(\$id: ID!, \$stationId: String!) {\n" +
            "  radioStationById(id: \$id) {\n" +
            "    __typename\n" +
            "    title\n" +
            "    description\n" +
            "    shortDescription\n" +
            "    publishedFrom\n" +
            "    publishedUntil\n" +
            "    scheduledFrom\n" +
            "    scheduledUntil\n" +
            "    fullDescription\n" +
            "    id\n" +
            "    genre {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "    }\n" +
            "    rights {\n" +
            "      __typename\n" +
            "      notAvailabilityCreateAccount(stationId: \$stationId)\n" +
            "      notAvailabilityLogIn(stationId: \$stationId)\n" +
            "    }\n" +
            "    images {\n" +
            "      __typename\n" +
            "      ... on CommonImages {\n" +
            "        square {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        squareSmall {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        squareMedium {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        squareLarge {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        banner {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        bannerSmall {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        bannerMedium {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        bannerLarge {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        background {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        backgroundSmall {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        backgroundLarge {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "        previewImage {\n" +
            "          __typename\n" +
            "          imageUrl\n" +
            "          height\n" +
            "          width\n" +
            "          altText\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        /**
         * Must stay equal to the operation name declared in QUERY_DOCUMENT ("query
         * RadioStationById"), since both identify the same operation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "RadioStationById"
            }
        }
    }
}
