/*
 * Defines a GraphQL query, with no variables, that fetches the shows of one fixed category slug,
 * plus models that read and write parts of its response. The query object gives Apollo its name
 * and document text from companion constants, and its response mapper hands each ResponseReader to
 * Data's invoke. Each model pairs a RESPONSE_FIELDS array with an invoke that reads fields by
 * index from that array and a marshaller that writes them back by the same indexes, so the array
 * order, the reads and the writes must stay in step. Nested objects are read by passing a reader
 * for that object to the nested type's invoke.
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
 * Uses Data as both the raw and the wrapped result type, so callers get the parsed Data directly.
 */
class ShowsByCategorySlugQuery :
    Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {
    override fun variables(): Operation.Variables {
        // The slug is written into the query document, so there is nothing to send and callers
        // cannot choose another category.
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // All parsing of a response starts here and goes down through Data.invoke into the nested
        // model types.
        return ResponseFieldMapper.Companion.invoke { reader -> Data.Companion.invoke(reader) }
    }

    override fun wrapData(data: Data): Data {
        // Returned unchanged because the data and wrapped types are the same.
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }


    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // Must match the operation name in QUERY_DOCUMENT, ShowsByCategorySlug.
                return "ShowsByCategorySlug"
            }
        }
        /**
         * One operation followed by the fragments it spreads. The alias largeImage: landscape3By2
         * makes the response key largeImage while the schema field stays landscape3By2, and the
         * models below must use that response key.
         */
        val QUERY_DOCUMENT: String =
            "query ShowsByCategorySlug {\n  category(slug: \"business\") {\n    __typename\n    ... on Category {\n      shows {\n        __typename\n        name\n        slug\n        logo {\n          __typename\n          landscape3By2 {\n            __typename\n            small {\n              __typename\n              ...Landscape3By2WhiteBackground\n            }\n          }\n          square {\n            __typename\n            large {\n              __typename\n              ...SquareWhiteBackground\n            }\n            medium {\n              __typename\n              ...SquareWhiteBackground\n            }\n            small {\n              __typename\n              ...SquareWhiteBackground\n            }\n          }\n          banner {\n            __typename\n            large {\n              __typename\n              ...Banner1\n            }\n            small {\n              __typename\n              ...BannerSmall1\n            }\n          }\n        }\n        hosts {\n          __typename\n          name\n          slug\n          image {\n            __typename\n            large {\n              __typename\n              ...Landscape3By2WhiteBackgroundCircle\n            }\n            medium {\n              __typename\n              ...Landscape3By2WhiteBackgroundCircle\n            }\n            small {\n              __typename\n              ...Landscape3By2WhiteBackgroundCircle\n            }\n          }\n        }\n        categories {\n          __typename\n          id\n          name\n        }\n      }\n    }\n  }\n}\nfragment Landscape3By2WhiteBackground on Image {\n  squareImage {\n    __typename\n    ...SquareWhiteBackground\n  }\n  largeImage: landscape3By2 {\n    __typename\n    small {\n      __typename\n      url\n    }\n    medium {\n      __typename\n      url\n    }\n    large {\n      __typename\n      url\n    }\n  }\n}\nfragment SquareWhiteBackground on Image {\n  small {\n    __typename\n    ...Square\n  }\n  medium {\n    __typename\n    ...Square\n  }\n  large {\n    __typename\n    ...Square\n  }\n  square {\n    __typename\n    url\n  }\n}\nfragment Square on Image {\n  url\n}\nfragment Banner1 on Image {\n  strip {\n    __typename\n    url\n  }\n  strip2 {\n    __typename\n    url\n  }\n  strip4 {\n    __typename\n    url\n  }\n  stripVideo {\n    __typename\n    url\n  }\n}\nfragment BannerSmall1 on Image {\n  strip3 {\n    __typename\n    url\n  }\n  stripVideo {\n    __typename\n    url\n  }\n}\nfragment Landscape3By2WhiteBackgroundCircle on Image {\n  squareImage {\n    __typename\n    ... on Image {\n      circle {\n        __typename\n        url\n      }\n    }\n  }\n  largeImage: landscape3By2 {\n    __typename\n    small {\n      __typename\n      url\n    }\n    medium {\n      __typename\n      url\n    }\n    large {\n      __typename\n      url\n    }\n  }\n}"
    }
    /**
     * Matches the Square fragment, which selects only url on Image. __typename defaults to Image
     * when a caller builds one by hand.
     */
    data class Square(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            // Writes the fields in the same order and by the same indexes as invoke reads them.
            return ResponseFieldMarshaller.Companion.invoke { writer: ResponseWriter ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(
                    RESPONSE_FIELDS[1],
                    url
                )
            }
        }

        companion object {
            /**
             * The arguments are response name, field name, arguments, optional and conditions.
             * __typename is not optional, while url is optional, which matches its nullable
             * property.
             */
            val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            /**
             * The !! means a response without __typename throws a NullPointerException, while a
             * missing url just gives null.
             */
            operator fun invoke(reader: ResponseReader): Square {
                return Square(
                    reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,  // __typename
                    reader.readString(RESPONSE_FIELDS[1]) // url
                )
            }

            fun Mapper(): ResponseFieldMapper<Square> {
                // Gives callers that need a ResponseFieldMapper a way to parse a Square through
                // the same invoke.
                return ResponseFieldMapper.Companion.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Has the squareImage and largeImage shape that the Landscape3By2WhiteBackground fragment
     * selects on Image.
     */
    data class Small(
        val __typename: String = "Image",
        val squareImage: SquareImage?,
        val largeImage: LargeImage?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return ResponseFieldMarshaller.Companion.invoke { writer: ResponseWriter ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                // A null squareImage passes a null marshaller, so the field is written without
                // nested content.
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    squareImage?.marshaller()
                )
                writer.writeObject(
                    RESPONSE_FIELDS[2],
                    largeImage?.marshaller()
                )
            }
        }

        companion object {
            /**
             * The third entry joins the response key largeImage to the schema field landscape3By2,
             * following the alias in the query document. If both names were landscape3By2, the
             * aliased value would not be found in the response.
             */
            val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("squareImage", "squareImage", null, true, emptyList()),
                ResponseField.Companion.forObject("largeImage", "landscape3By2", null, true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): Small {
                // The order of arguments follows RESPONSE_FIELDS: first __typename, which is
                // required, then the two nullable nested objects, each built by its own type's
                // invoke from a reader for that object.
                return Small(
                    reader.readString(RESPONSE_FIELDS[0])!!,  // __typename
                    reader.readObject(
                        RESPONSE_FIELDS[1]
                    ) { objectReader: ResponseReader ->
                        SquareImage.Companion.invoke(
                            objectReader
                        )
                    }, // squareImage
                    reader.readObject(
                        RESPONSE_FIELDS[2]
                    ) { objectReader: ResponseReader ->
                        LargeImage.Companion.invoke(
                            objectReader
                        )
                    } // largeImage
                )
            }

            fun Mapper(): ResponseFieldMapper<Small> {
                // Used wherever a Small is read as a nested object, and it calls the same invoke.
                return ResponseFieldMapper.Companion.invoke { reader -> invoke(reader) }
            }
        }
    }

}
