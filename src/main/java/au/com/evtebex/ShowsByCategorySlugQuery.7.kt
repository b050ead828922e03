package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// The members below are declared in other parts of the class and are used here:
//   companion object { val QUERY_DOCUMENT: String; val OPERATION_NAME: OperationName }
//   class Data
//   class Square1
//   class SquareSmall1
//   class SquareMedium1
//   class SquareLarge1
//   class Banner1
//   class BannerSmall1
//   class BannerMedium1
//   class BannerLarge1
//   class Background1
//   class BackgroundSmall1
//   class BackgroundLarge1
//   class PreviewImage1
class ShowsByCategorySlugQuery : Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {

}
