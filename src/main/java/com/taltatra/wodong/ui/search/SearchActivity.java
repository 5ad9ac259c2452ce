/*
 * Drives an expert-search screen. A keyword typed in the edit text or picked from the hot-word
 * grid goes through submitSearch, which resets paging and sort before searchExperts requests page
 * 1 through ExpertSearchRpcClient. onSuccess routes each response by its request id to
 * showHotWords, showExperts or appendExperts. keyword, page, sortType and filter are shared paging
 * state: a first-page success sets page to 2 and each load-more success increments it, so loadMore
 * asks for the next page. Sort radio changes and filter menu callbacks re-run searchExperts with
 * the current keyword, and ignoreSortChange swallows the one radio callback caused by
 * resetSearchState.
 */
package com.taltatra.wodong.ui.search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.taltatra.grpc.expert.search.ExpertSearchResponse;
import cn.taltatra.grpc.expert.search.ExpertSummary;
import cn.taltatra.grpc.hotwords.HotWordsResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.rpc.expert.ExpertSearchRpcClient;
import com.taltatra.wodong.adapter.ExpertListAdapter;
import com.taltatra.wodong.adapter.HotWordAdapter;
import com.taltatra.wodong.bean.FilterConditions;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.personal.FeedbackActivity;
import com.taltatra.wodong.utils.KeyboardUtils;
import com.taltatra.wodong.widget.ClearableEditText;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.LinearLayoutDivider;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

/**
 * 智能搜索Activity
 * 
 * 
 */
public class SearchActivity extends BaseActivity implements
		EndlessRecyclerViewAdapter.OnLoadMoreListener {
	private TextView toolbarLeftView;
	private TextView toolbarRightView;
	private ClearableEditText keywordEditText;
	private LinearLayoutDivider resultLayout;
	private RadioGroup sortGroup;
	private RadioButton comprehensiveRadio;
	private CheckBox filterCheckBox;
	private RecyclerView resultList;
	private ExpertListAdapter expertAdapter;
	private EndlessRecyclerViewAdapter endlessAdapter;
	private GridView hotWordsGrid;
	private LinearLayout hotWordsLayout;
	private LinearLayout emptyLayout;
	private Button feedbackButton;
	private SearchFilterMenu filterMenu;

	private ExpertSearchRpcClient searchService;

	/**
	 * Set only when resetSearchState checks the comprehensive radio in code, so the group's
	 * listener skips that one callback instead of starting a search; the listener clears it again.
	 */
	private boolean ignoreSortChange;

	/**
	 * Separate ids let onSuccess and onFailure tell hot-word, first-page and next-page responses
	 * apart, and let onDestroy cancel them together.
	 */
	private final int hotWordsRequestId = RequestManager.generateRequestId();
	private final int searchRequestId = RequestManager.generateRequestId();
	private final int loadMoreRequestId = RequestManager.generateRequestId();

	/**
	 * Also the end-of-results test: any page with fewer than 10 items hides the load-more footer.
	 */
	private final int pageSize = 10;

	private String keyword = "";
	/**
	 * Page number the next loadMore sends; first-page searches always send 1 and their success
	 * then sets this to 2.
	 */
	private int page = 1;
	/**
	 * 0 comprehensive, 1 consulted, 2 star, as mapped by sortFromRadioId.
	 */
	private int sortType = 0;
	private FilterConditions filter = new FilterConditions();

	/**
	 * Does nothing while a first-page search is already reported as requesting, so sort or filter
	 * changes made meanwhile are dropped, not queued. Otherwise the footer is hidden and page 1 is
	 * requested with the given sort and the current keyword and filter.
	 */
	private void searchExperts(int sort) {
		KeyboardUtils.hideSoftInput(keywordEditText);
		if (!RequestManager.getInstance().isRequesting(searchRequestId)) {
			showLoading();
			// 避免同时加载更多数据
			RequestManager.getInstance().cancel(new int[] { loadMoreRequestId });
			endlessAdapter.hideFooter();

			RequestManager.getInstance().register(this,
					new int[] { searchRequestId });
			searchService.searchExperts(searchRequestId, keyword, sort, filter,
					pageSize, 1);
		}
	}

	/**
	 * Replaces the whole list with a first page. A null or empty list shows the empty-data layout
	 * instead; a full page of 10 shows the load-more footer, while 7 results hide it because a
	 * short page is taken as the last one.
	 */
	private void showExperts(List<ExpertSummary> experts) {
		resultLayout.setVisibility(View.VISIBLE);

		if (experts == null || experts.isEmpty()) {
			emptyLayout.setVisibility(View.VISIBLE);
			resultList.setVisibility(View.GONE);
		} else {
			expertAdapter.replaceItems(experts);
			if (experts.size() < pageSize) {
				endlessAdapter.hideFooter();
			} else {
				endlessAdapter.showFooter();
			}

			resultList.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * setBounds is required because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
	 * draws nothing for a drawable without bounds.
	 */
	private void updateFilterIcon(boolean toBeBlue) {
		Drawable drawable;
		if (toBeBlue) {
			drawable = getResources().getDrawable(
					R.drawable.ic_filter_arrow_blue);
		} else {
			drawable = getResources().getDrawable(
					R.drawable.ic_filter_arrow_gray);
		}
		if (drawable != null) {
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			filterCheckBox.setCompoundDrawables(null, null, drawable, null);
		}
		filterCheckBox.setTextColor(getResources().getColor(
				toBeBlue ? R.color.CL : R.color.C1));
	}

	/**
	 * Any id not listed falls through to 0, the same as the comprehensive button.
	 */
	private int sortFromRadioId(int radioId) {
		int sort = 0;

		switch (radioId) {
		case R.id.rbtn_comprehensive:
			sort = 0;
			break;
		case R.id.rbtn_consulted:
			sort = 1;
			break;
		case R.id.rbtn_star:
			sort = 2;
			break;
		}

		return sort;
	}

	/**
	 * Adds a next page below the current items. A null list only hides the footer; a page smaller
	 * than 10, including an empty one, also hides it and so stops further loading.
	 */
	private void appendExperts(List<ExpertSummary> experts) {
		if (experts == null) {
			endlessAdapter.hideFooter();
		} else {
			expertAdapter.appendItems(experts);
			if (experts.size() < pageSize) {
				endlessAdapter.hideFooter();
			} else {
				endlessAdapter.showFooter();
			}
		}
	}

	/**
	 * A null or empty list changes nothing, so whatever grid was shown before stays.
	 */
	private void showHotWords(List<String> hotWords) {
		if (hotWords != null && !hotWords.isEmpty()) {
			hotWordsGrid.setAdapter(new HotWordAdapter(this, hotWords));
			hotWordsLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Fills the grid at once with six built-in words, then asks the server; a successful response
	 * replaces that adapter, while a failed or empty one leaves the built-in words.
	 */
	private void loadHotWords() {
		List<String> hotWords = new ArrayList<>();
		hotWords.add("融资");
		hotWords.add("营销");
		hotWords.add("互联网金融");
		hotWords.add("天使投资");
		hotWords.add("企业文化");
		hotWords.add("推广");
		showHotWords(hotWords);

		showLoading();
		RequestManager.getInstance().register(this,
				new int[] { hotWordsRequestId });
		searchService.getHotWords(hotWordsRequestId);
	}

	/**
	 * An empty keyword only shows a toast. Otherwise the results are reset, then the hot-word
	 * panel that resetSearchState may have just re-shown is hidden again before searching with
	 * sortType, which the reset has set to 0.
	 */
	private void submitSearch() {
		keyword = keywordEditText.getText().toString();
		if (TextUtils.isEmpty(keyword)) {
			ToastUtils.show(this, R.string.search_keyword_empty);
		} else {
			resetSearchState();
			hotWordsLayout.setVisibility(View.GONE);
			searchExperts(sortType);
		}
	}

	/**
	 * Page is advanced only in onSuccess, so a failed load-more retried later asks for the same
	 * page again.
	 */
	private void loadMore() {
		if (!RequestManager.getInstance().isRequesting(loadMoreRequestId)) {
			RequestManager.getInstance().register(this,
					new int[] { loadMoreRequestId });
			searchService.searchExperts(loadMoreRequestId, keyword, sortType,
					filter, pageSize, page);
		}
	}

	/**
	 * Returns the screen to its pre-search look: list emptied, results hidden, sort on
	 * comprehensive, page 1. keyword and filter are kept, so a later filter change still searches
	 * the old keyword.
	 */
	private void resetSearchState() {
		emptyLayout.setVisibility(View.GONE);
		expertAdapter.clear();
		endlessAdapter.hideFooter();
		// The group fires only if the checked button actually changes, so the flag is raised only
		// then; raising it otherwise would swallow the user's next real sort choice.
		if (!comprehensiveRadio.isChecked()) {
			ignoreSortChange = true;
			comprehensiveRadio.setChecked(true);
		}
		sortType = 0;
		page = 1;
		resultLayout.setVisibility(View.GONE);
		if (hotWordsGrid.getAdapter() != null
				&& !hotWordsGrid.getAdapter().isEmpty()) {
			hotWordsLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void setListeners() {
		toolbarLeftView.setOnClickListener(this);
		toolbarRightView.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);
		keywordEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int start,
					int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable charSequence) {
				// 若检测到关键字被清空，则reset搜索状态
				if (charSequence.length() == 0) {
					resetSearchState();
				}
			}
		});
		// 搜索事件
		keywordEditText
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					public boolean onEditorAction(TextView textView,
							int actionId, KeyEvent event) {
						// Returns true only for the search action, leaving other editor actions to
						// their default handling.
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							submitSearch();
							return true;
						}
						return false;
					}
				});
		// 热词搜索
		hotWordsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> adapterView,
							View view, int position, long id) {
						// The word is written into the edit text first because submitSearch reads
						// the keyword from there; the cursor is then moved to the end.
						String keyword = String.valueOf(hotWordsGrid
								.getAdapter().getItem(position));
						if (!TextUtils.isEmpty(keyword)) {
							keywordEditText.setText(keyword);
							keywordEditText.setSelection(keyword.length());
							submitSearch();
						}
					}
				});
		// 搜索结果排序
		sortGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup radioGroup,
							int radioId) {
						// A reset to comprehensive done in code consumes the flag here without
						// searching.
						if (!ignoreSortChange) {
							sortType = sortFromRadioId(radioId);
							searchExperts(sortType);
						} else {
							ignoreSortChange = false;
						}
					}
				});

		// 监听筛选按钮是否被选中
		filterCheckBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton compoundButton,
							boolean checked) {
						// Only checking opens the menu; the box is unchecked again by the menu's
						// dismiss listener below.
						if (checked) {
							KeyboardUtils.hideSoftInput(keywordEditText);
							filterMenu.showAsDropDown(sortGroup);
						}
					}
				});
		filterMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				filterCheckBox.setChecked(false);
			}
		});
		filterMenu
				.setFilterListener(new SearchFilterMenu.FilterListener() {
					// 提交清空筛选条件
					public void onFilterCleared() {
						filter.reset();
						searchExperts(sortType);
						updateFilterIcon(false);
					}

					// 提交确定筛选条件
					public void onFilterChanged(
							FilterConditions changedConditions) {
						// The menu's object becomes the activity's filter, so later loadMore calls
						// send the same conditions.
						filter = changedConditions;
						searchExperts(sortType);
						updateFilterIcon(true);
					}
				});
	}

	@Override
	protected void findViews() {
		resultLayout = (LinearLayoutDivider) findViewById(R.id.ly_search_result);
		sortGroup = (RadioGroup) findViewById(R.id.rg_sort);
		comprehensiveRadio = (RadioButton) findViewById(R.id.rbtn_comprehensive);
		filterCheckBox = (CheckBox) findViewById(R.id.cb_filter);
		resultList = (RecyclerView) findViewById(R.id.rv_searchlist);
		resultList.setLayoutManager(new LinearLayoutManager(this));
		resultList.setHasFixedSize(true);
		expertAdapter = new ExpertListAdapter(this, null);
		// The endless adapter wraps expertAdapter and receives this activity as its load-more
		// listener, whose onLoadMore feeds loadMore.
		endlessAdapter = new EndlessRecyclerViewAdapter(this,
				expertAdapter, this, false);
		resultList.setAdapter(endlessAdapter);
		resultList.addItemDecoration(new DividerItemDecoration(this,
				LinearLayoutManager.VERTICAL, DensityUtil.dpToPx(this, 0.5f),
				0xFFE0E0E0));
		hotWordsGrid = (GridView) findViewById(R.id.gv_hot_words);
		hotWordsLayout = (LinearLayout) findViewById(R.id.ly_hot_words);
		emptyLayout = (LinearLayout) findViewById(R.id.ly_empty_data);
		feedbackButton = (Button) findViewById(R.id.btn_tell_us);
		filterMenu = new SearchFilterMenu(this);
	}

	@Override
	protected void initData() {
		// setListeners dereferences these three views, so they must be found before it runs.
		toolbarLeftView = (TextView) findViewById(R.id.tv_toolbar_left);
		toolbarRightView = (TextView) findViewById(R.id.tv_toolbar_right);
		keywordEditText = (ClearableEditText) findViewById(R.id.edit_keyword);
	}

	@Override
	public void onLoadMore() {
		loadMore();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_toolbar_left:
			finish();
			break;
		case R.id.tv_toolbar_right:
			submitSearch();
			break;
		case R.id.btn_tell_us:
			startActivity(new Intent(this, FeedbackActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);

		// loadHotWords below calls searchService, so the client must exist first.
		searchService = new ExpertSearchRpcClient();

		loadHotWords();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancels the hot-word, search and load-more requests together.
		RequestManager.getInstance().cancel(new int[] { hotWordsRequestId,
				searchRequestId, loadMoreRequestId });
	}

	@Override
	public void onFailure(int requestId, String errorInfo) {
		super.onFailure(requestId, errorInfo);

		// Only a load-more failure gets handling here, putting the footer into its error state;
		// other failures are left to the base class.
		if (requestId == loadMoreRequestId) {
			endlessAdapter.showError();
		}
	}

	@Override
	public void onSuccess(int requestId, Object respObj) {
		// Each response is cast to the type its id expects; a base state other than 1 is rerouted
		// to onFailure and returns early, skipping super.onSuccess.
		if (requestId == hotWordsRequestId) {
			HotWordsResponse response = (HotWordsResponse) respObj;
			if (response.getBase().getState() != 1) {
				onFailure(requestId, response.getBase()
						.getErrorInfo());
				return;
			}

			showHotWords(response.getHotWordsList());
		} else if (requestId == searchRequestId) {
			ExpertSearchResponse response = (ExpertSearchResponse) respObj;
			if (response.getBase().getState() != 1) {
				onFailure(requestId, response.getBase()
						.getErrorInfo());
				return;
			}

			showExperts(response.getExpertSummaryList());
			// The first page has just been shown, so the next load-more must ask for page 2
			// whatever page held before.
			page = 2;
		} else if (requestId == loadMoreRequestId) {
			ExpertSearchResponse response = (ExpertSearchResponse) respObj;
			if (response.getBase().getState() != 1) {
				onFailure(requestId, response.getBase()
						.getErrorInfo());
				return;
			}

			appendExperts(response.getExpertSummaryList());
			// After page 2 arrives page becomes 3; it advances even for a short or empty page,
			// whose footer is already hidden.
			page++;
		}

		super.onSuccess(requestId, respObj);
	}
}
