/*
 * Fetches the company server list over HTTP, filters and sorts it, and keeps track of which
 * company the user has selected. initCompanyList restores the saved selection from a persisted
 * JSON preference and then calls getCompanyServer, whose OkHttp callback runs off the main thread.
 * Every LiveData update is therefore posted through viewModelScope on provider.main.
 * setCompanySelected writes the chosen company back to the same preference so that the next
 * restore picks it up.
 */
package com.raltedor.mes.ui.serverSetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.raltedor.mes.BuildConfig
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.dto.response.CompanyResult
import com.raltedor.mes.model.dto.response.CompanyServers
import com.raltedor.mes.utils.Preference

import java.io.IOException
import java.text.Collator
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.launch

import luyao.util.ktx.base.BaseViewModel

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ServerSettingViewModel(
  private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

  /**
   * Persisted JSON of the selected CompanyResult. An empty string means no company has been
   * chosen.
   */
  private var company by Preference("company_serverV2", "")

  private val _companySelected = MutableLiveData<CompanyResult>()
  val companySelected: LiveData<CompanyResult> = _companySelected

  private val _companyList = MutableLiveData<ArrayList<CompanyResult>>()
  val companyList: LiveData<ArrayList<CompanyResult>> = _companyList

  private val _uiState = MutableLiveData<BaseUiModel<String>>()
  val uiState: LiveData<BaseUiModel<String>> = _uiState

  private fun emitUiState(
    showLoading: Boolean = false,
    showError: String? = null,
    showSuccess: String? = null
  ) {
    val uiModel = BaseUiModel(
      showLoading,
      showError,
      showSuccess,
      false,
      false
    )

    _uiState.value = uiModel
  }

  fun initCompanyList() {
    // An empty preference puts null into the LiveData, so observers must handle a missing
    // selection.
    _companySelected.value =
      if (company.isEmpty()) null else Gson().fromJson(company, CompanyResult::class.java)
    getCompanyServer()
  }

  fun getCompanyServer() {
    // A new client is built on each call. enqueue returns at once, and both callbacks run on an
    // OkHttp worker thread.
    val okHttpClient = OkHttpClient()
    val request = Request.Builder()
      .url(BuildConfig.COMPANY_LIST_URL)
      .addHeader("X-Bmob-Application-Id", "YOUR_BMOB_APPLICATION_ID")
      .addHeader("X-Bmob-REST-API-Key", "YOUR_BMOB_REST_API_KEY")
      .get()
      .build()

    okHttpClient.newCall(request).enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) {
        viewModelScope.launch(provider.main) {
          emitUiState(showError = "获取公司列表失败，可选择长按自定义公司")
        }
      }

      override fun onResponse(call: Call, response: Response) {
        // Only status 200 is parsed. Every other code falls through to the same error state.
        if (response.code == 200) {
          response.body?.let { body ->
            body.string()?.let { bodyString ->
              val sv = try {
                Gson().fromJson(bodyString, CompanyServers::class.java)
              } catch (e: Exception) {
                null
              }
              val results = sv?.results
              if (results == null) {
                viewModelScope.launch(provider.main) {
                  emitUiState(showError = "获取公司列表失败，可选择长按自定义公司")
                }
                // This leaves only the let block, and nothing after it in onResponse runs.
                return@let
              }
              val list = arrayListOf<CompanyResult>()
              // Online builds hide companies marked for testing
              for (item in results) {
                // When online is false, takeIf yields null and run adds the item. When online is
                // true, a test item makes the if return Unit, not null, so run is skipped and the
                // item is dropped.
                item.takeIf { BuildConfig.online }?.let {
                  if (!it.isForTest) list.add(item)
                } ?: run {
                  list.add(item)
                }
              }
              // The collator orders names by Chinese locale rules rather than by raw character
              // codes.
              val collator = Collator.getInstance(Locale.CHINA);
              list.sortWith { o1, o2 -> collator.compare(o1.companyName, o2.companyName) }
              viewModelScope.launch(provider.main) {
                _companyList.value = list
              }
            }
          }
        } else {
          viewModelScope.launch(provider.main) {
            emitUiState(showError = "获取公司列表失败，可选择长按自定义公司")
          }
        }

      }
    })
  }

  fun setCompanySelected(server: CompanyResult) {
    // The preference is saved before the LiveData is updated, so a later initCompanyList restores
    // this server.
    val temp = Gson().toJson(server)
    company = temp
    _companySelected.value = server
  }
}
