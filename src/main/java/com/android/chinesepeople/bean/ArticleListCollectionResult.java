package com.android.chinesepeople.bean;

import java.util.List;

public class ArticleListCollectionResult {

	/**
	 * Each of the four lists stays null when not set, so check for null, not only for emptiness,
	 * before iterating.
	 */
	private List<FucntionResult> functionList;
	/**
	 * topList and articleList share the ArticleListResult element type, so items can move between
	 * them without conversion.
	 */
	private List<ArticleListResult> topList;
	private List<ArticleListResult> articleList;
	private List<LunboItem> adsList;
	/**
	 * @return the functionList
	 */
	public List<FucntionResult> getFunctionList() {
		return functionList;
	}
	/**
	 * @param functionList the functionList to set
	 */
	public void setFunctionList(List<FucntionResult> functionList) {
		this.functionList = functionList;
	}
	/**
	 * @return the topList
	 */
	public List<ArticleListResult> getTopList() {
		return topList;
	}
	/**
	 * @param topList the topList to set
	 */
	public void setTopList(List<ArticleListResult> topList) {
		this.topList = topList;
	}
	/**
	 * @return the articleList
	 */
	public List<ArticleListResult> getArticleList() {
		return articleList;
	}
	/**
	 * @param articleList the articleList to set
	 */
	public void setArticleList(List<ArticleListResult> articleList) {
		this.articleList = articleList;
	}
	/**
	 * @return the adsList
	 */
	public List<LunboItem> getAdsList() {
		return adsList;
	}
	/**
	 * @param adsList the adsList to set
	 */
	public void setAdsList(List<LunboItem> adsList) {
		this.adsList = adsList;
	}

}
