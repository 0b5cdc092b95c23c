/*
 * Holds one ABCs table row, a category name and one entry string, in the order DatabaseAdapter
 * reads them from columns 0 and 1.
 */
package com.fennera.photoeditor.Bremen;

public class AlphabetCategory {
	String CategoryName,ABCs;
	
	public AlphabetCategory(String categoryname, String abcs) {
		super();
		CategoryName = categoryname;
		ABCs = abcs;
	}
	public String getCategoryName() {
		return CategoryName;
	}

	public String getABCs() {
		return ABCs;
	}

	public void setABCs(String aBCs) {
		ABCs = aBCs;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}	
}
