/*
 * Describes one GraphQL mutation for the Apollo runtime. It carries the optional paymentId
 * variable and supplies the operation id, text and name from its companion constants. Writing the
 * variables and reading the response are handed to the generated adapters. The runtime calls
 * serializeVariables when building the request and adapter() to turn the response's data object
 * into Data, whose single unsubscribeUser field holds the success flag and an optional message.
 */
package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.adapter.UnsubscribeMutation_ResponseAdapter
import com.fenvitix.orangeplay.adapter.UnsubscribeMutation_VariablesAdapter
import com.fenvitix.orangeplay.selections.UnsubscribeMutationSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "ConvertSecondaryConstructorToPrimary", "FunctionName",
    "ConstPropertyName", "EnumEntryName", "ClassName")
/**
 * As a data class, two instances with the same paymentId are equal. The default Optional.Absent
 * marks the variable as not supplied, which is distinct from Optional.Present(null).
 */
public data class UnsubscribeMutation(
  public val paymentId: Optional<String?> = Optional.Absent
) : Mutation<UnsubscribeMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    UnsubscribeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnsubscribeMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a new root field description on every call, typed as the schema's Mutation type and
   * carrying the selection set from UnsubscribeMutationSelections.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.fenvitix.orangeplay.type.Mutation.type
    ).selections(UnsubscribeMutationSelections.__root)
      .build()

  public data class Data(
    public val unsubscribeUser: UnsubscribeUser
  ) : Mutation.Data

  public data class UnsubscribeUser(
    public val success: Boolean,
    public val message: String?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "724cb193b1a4b3ed047a51fa9d6bdb319193721c52e0678147b607695910a807"

    /**
     * The ${'$'} template yields a literal dollar sign, so the text reads $paymentId. Because this
     * is a getter rather than a constant, the string is rebuilt on each access.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation Unsubscribe(${'$'}paymentId: ID! = \"13659364\" ) { unsubscribeUser(paymentId: ${'$'}paymentId) { success message } }"

    public const val OPERATION_NAME: String = "Unsubscribe"
  }
}
