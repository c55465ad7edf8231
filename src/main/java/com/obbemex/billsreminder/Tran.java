package com.obbemex.billsreminder;

import android.database.Cursor;

/**
 * One transaction row, filled from a cursor by load.
 */
public class Tran  {
		
	protected long id;
	
	/**
	 * Defaults to 0 until set or loaded.
	 */
	protected long repeatId		=	0L;
	
	protected long accountId;
	protected long categoryId;
	protected String category;	
	protected String payee;
	
	
	protected double amount;
	
	protected long tranDate		=	0;
	protected String tranType;
	protected String status;
	protected String remarks;
	protected String photoId;
	
	

	
	/**
	 * @return the accountId */
	public long getAccountId() {
		return accountId;
	}


	/**
	 * @return the amount */
	public double getAmount() {
		return amount;
	}


	/**
	 * @return the category */
	public String getCategory() {
		return category;
	}


	/**
	 * @return the categoryId */
	public long getCategoryId() {
		return categoryId;
	}

	/**
	 * @return the id */
	public long getId() {
		return id;
	}


	/**
	 * @return the payee */
	public String getPayee() {
		return payee;
	}

	/**
	 * @return the photoId */
	public String getPhotoId() {
		return photoId;
	}


	/**
	 * @return the remarks */
	public String getRemarks() {
		return remarks;
	}


	/**
	 * @return the repeatId */
	public long getRepeatId() {
		return repeatId;
	}


	/**
	 * @return the status */
	public String getStatus() {
		return status;
	}


	/**
	 * @return the tranDate */
	public long getTranDate() {
		return tranDate;
	}


	/**
	 * @return the tranType */
	public String getTranType() {
		return tranType;
	}
	
	
	/**
	 * Every column is optional. A missing column leaves its field untouched, so a cursor with
	 * fewer columns only updates those it has. The category name is not read here and must be set
	 * separately.
	 */
	public void load(Cursor cursor) {
		int index;
		index = cursor.getColumnIndex("_id");
		if (index != -1) {
			setId(cursor.getLong(index));
		}
		index = cursor.getColumnIndex("account_id");
		if (index != -1) {
			setAccountId(cursor.getLong(index));
		}
		
		index = cursor.getColumnIndex("repeat_id");
		if (index != -1) {
			setRepeatId(cursor.getLong(index));
		}
		index = cursor.getColumnIndex("category_id");
		if (index != -1) {
			setCategoryId(cursor.getLong(index));
		}
		// The title column fills payee.
		index = cursor.getColumnIndex("title");
		if (index != -1) {
			setPayee(cursor.getString(index));
		}

		index = cursor.getColumnIndex("amount");
		if (index != -1) {
			setAmount(cursor.getDouble(index));
		}
		index = cursor.getColumnIndex("tran_date");
		if (index != -1) {
			setTranDate(cursor.getLong(index));
		}
		index = cursor.getColumnIndex("tran_type");
		if (index != -1) {
			setTranType(cursor.getString(index));
		}
		index = cursor.getColumnIndex("status");
		if (index != -1) {
			setStatus(cursor.getString(index));
		}
		index = cursor.getColumnIndex("remarks");
		if (index != -1) {
			setRemarks(cursor.getString(index));
		}
		index = cursor.getColumnIndex("photo_id");
		if (index != -1) {
			setPhotoId(cursor.getString(index));
		}
	}
	
	/**
	 * @param accountId the accountId to set
	 */
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}
	
	
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}


	/**
	 * @param category the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	/**
	 * @param categoryId the categoryId to set
	 */
	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}
	

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}


	/**
	 * @param payee the payee to set
	 */
	public void setPayee(String payee) {
		this.payee = payee;
	}


	/**
	 * @param photoId the photoId to set
	 */
	public void setPhotoId(String photoId) {
		this.photoId = photoId;
	}

	/**
	 * @param remarks the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}


	/**
	 * @param repeatId the repeatId to set
	 */
	public void setRepeatId(long repeatId) {
		this.repeatId = repeatId;
	}


	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	

	/**
	 * @param tranDate the tranDate to set
	 */
	public void setTranDate(long tranDate) {
		this.tranDate = tranDate;
	}
	/**
	 * @param tranType the tranType to set
	 */
	public void setTranType(String tranType) {
		this.tranType = tranType;
	}
		
	
		
}
