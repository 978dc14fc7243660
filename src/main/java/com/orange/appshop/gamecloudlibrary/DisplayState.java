package com.orange.appshop.gamecloudlibrary;

/**
 * Mutable view state for a details screen and a paged list; nothing here checks that the values
 * agree with each other.
 */
class DisplayState {

  // Details
  private String title;
  private String subtitle;
  private String description;
  private int retryCount;
  private int year;
  private String author;
  private MediaItem details;
  private long waitMillis;
  private boolean retryable;
  private String campaignId;
  private String campaignType;
  private String sellerId;

  // List management
  private int offset;
  private int total;
  private int remaining;
  private int columns;
  private int rows;
  private int rowCount;
  private int pageIndex;
  private int pageCount;

  // Details
  void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  String getSubtitle() {
    return subtitle;
  }


  void setYear(int year) {
    this.year = year;
  }

  int getYear() {
    return year;
  }


  void setAuthor(String author) {
    this.author = author;
  }

  String getAuthor() {
    return author;
  }



  void setDescription(String description) {
    this.description = description;
  }

  String getDescription() {
    return description;
  }


  void setDetails(MediaItem details) {
    this.details = details;
  }

  MediaItem getDetails() {
    return details;
  }


  // List management



  void setOffset(int offset) {
    this.offset = offset;
  }


  void setColumns(int columns) {
    this.columns = columns;
  }


  void setRows(int rows) {
    this.rows = rows;
  }

  void setRowCount(int rowCount) {
    this.rowCount = rowCount;
  }



  void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }


  void setPageCount(int pageCount) {
    this.pageCount = pageCount;
  }


  /**
   * Decrements on every call, so calling it also consumes one item. With a total of 3 it returns
   * true, true, false, and after that it keeps going negative.
   */
  boolean hasRemaining() {
    return --remaining > 0;
  }


  // Getters
  int getOffset() {
    return offset;
  }


  int getRows() {
    return rows;
  }


  int getColumns() {
    return columns;
  }

  int getRowCount() {
    return rowCount;
  }


  int getPageIndex() {
    return pageIndex;
  }

  int getPageCount() {
    return pageCount;
  }


  void setTotal(int total) {
    this.total = total;
    // Resetting the total also restarts the hasRemaining countdown.
    this.remaining = this.total;
  }


  int getTotal() {
    return total;
  }

  String getTitle() {
    return title;
  }


  void setTitle(String title) {
    this.title = title;
  }

  int getRetryCount() {
    return retryCount;
  }

  void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }


  long getWaitMillis() {
    return waitMillis;
  }

  void setWaitMillis(long waitMillis) {
    this.waitMillis = waitMillis;
  }

  boolean isRetryable() {
    return retryable;
  }

  void setRetryable(boolean retryable) {
    this.retryable = retryable;
  }

  String getCampaignId() {
    return campaignId;
  }

  void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  String getCampaignType() {
    return campaignType;
  }

  void setCampaignType(String campaignType) {
    this.campaignType = campaignType;
  }

  String getSellerId() {
    return sellerId;
  }

  void setSellerId(String sellerId) {
    this.sellerId = sellerId;
  }
}
