/*
 * Wraps OrderMerchantInfo entries; list is null when the server sends none.
 */
package com.midarel.common.server.bean

class OrderMerchantListInfo(val list: List<OrderMerchantInfo>?)
