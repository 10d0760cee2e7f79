package com.midarel.common.model

import java.io.Serializable

/** A transformer value the deploy check recommends. */
class RecommendedTransformerValueModel : Serializable
