/*
 * Models a category tree in Realm: subCategories links downward, and Realm fills parentCategories
 * with every category that lists this one. A category counts as main when it has no parent, and
 * that decides which items belong to it. A main category takes items whose categoryId or
 * subCategoryId equals its id, while a subcategory takes only items whose subCategoryId matches.
 * Every item query leaves out hidden items, and the count methods return a number followed by the
 * translated word for items.
 */
package com.aldatix.models;

import com.aldatix.managers.TranslationManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.Sort;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class Category extends RealmObject {

    @PrimaryKey
    public String id;
    public String name;
    public int itemCount;
    public int sortOrder;
    public String visualUrl;
    public Boolean isHidden;
    public RealmList<Category> subCategories;

    /**
     * Backlink computed by Realm from other categories' subCategories lists; it is read-only and
     * stays null on objects not managed by Realm.
     */
    @LinkingObjects("subCategories")
    public final RealmResults<Category> parentCategories;

    /**
     * Constructor
     */

    public Category() {
        // The null backlink on an unmanaged category makes getIsMain report it as a main category.
        this.isHidden = false;
        this.parentCategories = null;
    }


    /**
     * Get all items with flat structure list.
     * @param realm Realm
     * @return RealmResult of items
     */
    public RealmResults<Item> getAllItems(Realm realm) {

        // The group makes the isHidden filter apply to both the categoryId and the subCategoryId
        // match.
        return realm.where(Item.class)
                .beginGroup()
                .equalTo("categoryId", this.id)
                .or()
                .equalTo("subCategoryId", this.id)
                .endGroup()
                .and()
                .equalTo("isHidden", false)
                .sort("sortOrder", Sort.ASCENDING)
                .findAll();
    }


    /**
     * Check that category has any visible item
     * @param realm Realm
     * @return is available
     */
    public boolean hasItem(Realm realm) {
        // Checks direct items only, so items tied to this category only through categoryId are not
        // found.
        return realm.where(Item.class)
                .equalTo("subCategoryId", this.id)
                .and()
                .equalTo("isHidden", false)
                .findFirst() != null;
    }


    /**
     * Get items with flat structure list.
     * @param realm Realm
     * @return RealmResult of items
     */
    public RealmResults<Item> getItems(Realm realm) {

        return realm.where(Item.class)
                .equalTo("subCategoryId", this.id)
                .and()
                .equalTo("isHidden", false)
                .sort("sortOrder", Sort.ASCENDING)
                .findAll();
    }

    /**
     * Get product count
     * @return product count
     */
    public String getProductCount(Realm realm) {

        long itemCount;

        // A main category counts items linked by either field; a subcategory counts only direct
        // items, so 12 matches give 12 followed by the translated Items.
        if (this.getIsMain()) {
            itemCount = realm.where(Item.class)
                    .beginGroup()
                    .equalTo("categoryId", this.id)
                    .or()
                    .equalTo("subCategoryId", this.id)
                    .endGroup()
                    .and()
                    .equalTo("isHidden", false)
                    .count();
        }
        else {

            itemCount = realm.where(Item.class)
                    .equalTo("subCategoryId", this.id)
                    .and()
                    .equalTo("isHidden", false)
                    .count();
        }

        return itemCount + " " + TranslationManager.translate("Items");
    }

    /**
     * Same counting rules, applied only to items already in the given results.
     */
    public String getProductCount(RealmResults<Item> items) {

        long itemCount;

        if (this.getIsMain()) {
            itemCount = items
                    .where()
                    .beginGroup()
                    .equalTo("categoryId", this.id)
                    .or()
                    .equalTo("subCategoryId", this.id)
                    .endGroup()
                    .and()
                    .equalTo("isHidden", false)
                    .count();
        }
        else {

            itemCount = items
                    .where()
                    .equalTo("subCategoryId", this.id)
                    .and()
                    .equalTo("isHidden", false)
                    .count();
        }

        return itemCount + " " + TranslationManager.translate("Items");
    }

    /**
     * @return category type (main or sub)
     */
    public Boolean getIsMain() {

        // Unmanaged objects have no backlink and count as main.
        if (this.parentCategories == null) {

            return true;
        }

        try {

            Category mainCategory;

            // Realm's first throws on empty results, so a category with no parent ends in the
            // catch and counts as main.
            mainCategory = this.parentCategories.first();

            if (mainCategory != null) {
                return false;
            }
        }
        catch (Exception e) {

            return true;
        }

        return false;
    }


    /**
     * get parent category path
     * @return parent category path
     */
    public String getParentPath(Category category, String path) {

        // Builds the path by walking up first parents and prefixing each parent's name. For
        // sub-subcategory c1 under Drinks under Food, a null path starts as c1, then becomes
        // Drinks > c1 and then Food > Drinks > c1, and Food, being main, ends the walk. The start
        // keeps its id while ancestors show their names, and only the first parent is followed.
        String parentPath;

        if (path == null) {
            parentPath = category.id;
        }
        else {
            parentPath = path;
        }

        if (!category.getIsMain()) {
            Category parentCategory = category.parentCategories.first();

            if (parentCategory != null) {
                String id = parentCategory.name + " > " + parentPath;
                parentPath = this.getParentPath(parentCategory, id);
            }
        }

        // This is only reached with null when the starting path and the category id were both
        // null.
        if (parentPath == null) {
            parentPath = category.id;
        }

        return parentPath;
    }


    /**
     * Get item count
     * @return items count
     */
    public long getItemsCount(Realm realm) {

        // Counts direct, visible items only, like getItems.
        return realm.where(Item.class)
                .equalTo("subCategoryId", this.id)
                .and()
                .equalTo("isHidden", false)
                .count();
    }

    /**
     * Get item count for to filtered items
     * @param filteredItems filtered items
     * @return category item count
     */
    public long getItemsCountFor(RealmResults<Item> filteredItems) {

        // Counts among the given results only, so filters applied earlier still hold.
        return filteredItems
                .where()
                .equalTo("subCategoryId", this.id)
                .and()
                .equalTo("isHidden", false)
                .count();
    }


    /**
     * Get sub-category size
     * @return sub-category size
     */
    public int getSubCategorySize(Realm realm) {

        // Counts visible subcategories that have direct visible items or any subcategories of
        // their own, hidden ones included in that second check; a child with neither is skipped.
        int size = 0;

        RealmResults<Category> categories = this.subCategories
                .where()
                .equalTo("isHidden", false)
                .findAll();

        for (Category category : categories) {

            if (category.getItemsCount(realm) > 0 || category.subCategories.size() > 0) {
                size++;
            }
        }

        return size;
    }

    /**
     * Get sub-category size for filtered items
     * @param realm Realm
     * @param filteredItems filtered items
     * @return category size
     */
    public int getSubCategorySizeFor(Realm realm, RealmResults<Item> filteredItems) {
        // Same rule as getSubCategorySize, but item counts come only from filteredItems.
        int size = 0;

        RealmResults<Category> categories = this.subCategories
                .where()
                .equalTo("isHidden", false)
                .findAll();

        for (Category category : categories) {

            if (category.getItemsCountFor(filteredItems) > 0 || category.subCategories.size() > 0) {
                size++;
            }
        }

        return size;
    }

    /**
     * Count items of the category for brands
     * @param realm Realm
     * @param brands brands code
     * @return item count
     */
    public Long haveItemsForFilteredBrands(Realm realm, ArrayList<String> brands) {
        // Copies the codes into an array because Realm's in filter takes an array.
        String [] codes = new String[brands.size()];
        for (int i = 0; i < brands.size(); i++) {
            codes[i] = brands.get(i);
        }
        // Counts direct, visible items of this category whose brand code is one of the given
        // codes.
        Long count = this.getItems(realm)
                .where()
                .in("brand.code", codes)
                .count();
        return count;
    }
    public Boolean getHidden() {
        // A missing value counts as not hidden.
        return this.isHidden == null ? false : this.isHidden;
    }
}
