package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// Nested banner and background image types, each with its fields, marshaller, reader and mapper.
class PlaylistBySlugQuery : Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {

}
