/*
 * Error-state callbacks for a page; showPageNormal does nothing unless overridden.
 */
package com.midarel.common.iwidget

interface IShowErrorPageView {

  fun showNetError()
  fun showFailError()

  fun showPageNormal(){

  }

}
