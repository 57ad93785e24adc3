package com.evratia.tos.ui.nattable;

import com.evratia.tos.ui.nattable.data.IDragAndDropListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.nebula.widgets.nattable.config.IConfiguration;
import org.eclipse.nebula.widgets.nattable.filterrow.TextMatchingMode;
import org.eclipse.nebula.widgets.nattable.style.theme.ThemeConfiguration;
import org.eclipse.nebula.widgets.nattable.ui.menu.IMenuItemProvider;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;

/**
 * NatTable機能拡張設定のクラス.
 * <pre>
 * ここでNatTableの機能の設定値を持たせる。<br>
 * ここでは、<br>
 * 　・フィルタを使用するかしないか<br>
 * 　・アイテム選択を単一にするかしないか<br>
 * 　・サマリーを使用するかしないか<br>
 * 　・等々<br>
 * を設定できる。
 */
public class NatTableOption  {

	/** 生成タイプの設定 */
	public enum GenerationType{
		/** フラットな形式による表現 */
		BASIC,
		/** ツリー形式による表現 */
		TREE,
	}

	/** ヘッダメニューを使用するかしないか */
	protected boolean useHeaderMenu = false;
	/** フィルタを使用するしないか */
	protected boolean useFilter = false;
	/** ソート機能を使用するかしないか */
	protected boolean useSort = false;
	/** テーブル要素の行番号表示するかしないか */
	protected boolean useDisplayRowNumber = false;
	/** 要素の選択を行単位にするかしないか */
	protected boolean useRowOnlySelection = false;
	/** 要素の選択を単一にするかしないか */
	protected boolean useSingleOnlySelection = false;
	/** サマリー行を使用するかしないか */
	protected boolean useSummaryRow = false;
	/** コンテキストメニューを使用するかしないか */
	protected boolean useContextMenu = false;
	/** 複数行選択されている場合にコンテキストメニューを使用可能とするか */
	protected boolean useContextMenuOfMultiRowSelection = false;
	/** ドラッグアンドドロップ処理を使用する否か */
	protected boolean useDragAndDrop = false;
	/** フリーズを使用するか否か */
	protected boolean useFreeze = false;
	/** 特定カラムを非表示にするか否か */
	protected boolean useHideColumnProperties = false;
	/** スプレッドシート風の背景（罫線）を表示するか否か */
	protected boolean useSpreadsheetBackground = false;
	/** コピー動作をアクティブカラムのみいとする場合はtrue（つまり、選択範囲でコピーするデータを判定） */
	protected boolean useSelectionAnchorOnlyCopyData = false;
	/** 行追加時のハイライト機能を使用する。デフォルトはtrue */
	protected boolean useAddModelHighlight = true;
	/** 行編集状態のハイライト機能を使用する。デフォルトはtrue */
	protected boolean useEditModelHighlight = true;

	/** 設定注入用の各NatTable用のクラス */
	protected List<IConfiguration> configurations;

	/** useHeaderMenuのオプション */
	protected List<IMenuItemProvider> headerMenuProviders;

	/** useContextMenuのオプション */
	protected MenuManager menuManager;

	/** useDragAndDrop用のリスナ */
	protected IDragAndDropListener dragAndDroplistener;
	/** useDragAndDrop用の引数 */
	protected Transfer[] transfers;

	/**
	 * Match mode used by the filter row; stays CONTAINS unless onFilterTextMatchingMode replaces
	 * it.
	 */
	protected TextMatchingMode textMatchingMode = TextMatchingMode.CONTAINS;

	/** useFreezeのオプション */
	protected String freezeColumnProperty;
	/** useFreezeのオプション */
	protected int freezeRowPosition;

	/** useSpreadsheetBackgrounのオプション */
	protected Color shbgColor;
	/** useSpreadsheetBackgrounのオプション */
	protected Color lineColor;

	/** useHideColumnPropertiesのオプション */
	protected String[] hideColumnProperties;

	/** テーマ設定の選択 */
	protected ThemeConfiguration themeConfiguration;

	/** 生成タイプ */
	protected GenerationType type;

	/**
	 * コンストラクタ
	 */
	public NatTableOption(){
		// A default-constructed option always builds a flat table, never a tree.
		this(GenerationType.BASIC);
	}

	/**
	 * コンストラクタ
	 * @param type 生成タイプ
	 */
	public NatTableOption(GenerationType type){
		// The type is stored as given, so a null here leaves the generation type null.
		this.type = type;
		// Both lists start empty rather than null, so addConfiguration and addHeaderMenu can
		// append right away and findConfiguration loops safely with nothing registered.
		this.configurations = new ArrayList<IConfiguration>();
		this.headerMenuProviders = new ArrayList<IMenuItemProvider>();
	}

	/**
	 * ヘッダメニュー使用のフラグ返す
	 *
	 * @return ヘッダメニュー使用する場合はtrue
	 */
	protected boolean isUseHeaderMenu(){
		return this.useHeaderMenu;
	}

	/**
	 * ヘッダメニュー使用するように設定する.
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onHeaderMenu(){
		// Only sets the flag; the items shown come from addHeaderMenu, which may be called before
		// or after this.
		this.useHeaderMenu = true;
		return this;
	}

	/**
	 * ヘッダメニューの設定.<br>
	 * useHeaderMenuを使用する場合は表示したい要素を引数に渡す。<br>
	 *
	 * @param menuItemProvider
	 *            追加したいメニュー要素
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption addHeaderMenu(IMenuItemProvider menuItemProvider){
		// Duplicates and null are appended as given; this does not switch useHeaderMenu on.
		this.headerMenuProviders.add(menuItemProvider);
		return this;
	}

	/**
	 * フィルタ使用のフラグ返す
	 *
	 * @return フィルタ使用する場合はtrue
	 */
	protected boolean isUseFilter(){
		return this.useFilter;
	}

	/**
	 * フィルタを使用するように設定する
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onFilter() {
		this.useFilter = true;
		return this;
	}

	/**
	 * フィルタを使用するように設定する
	 *
	 * @param textMatchingMode TextMatchingMode値を渡す
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onFilterTextMatchingMode(TextMatchingMode textMatchingMode) {
		// Turning on the filter and setting its mode happen together, so passing a mode alone is
		// enough to enable filtering.
		this.useFilter = true;
		this.textMatchingMode = textMatchingMode;
		return this;
	}

	/**
	 * ソート使用のフラグ返す
	 *
	 * @return ソート使用する場合はtrue
	 */
	protected boolean isUseSort(){
		return this.useSort;
	}

	/**
	 * ソートを使用するように設定する
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onSort() {
		this.useSort = true;
		return this;
	}

	/**
	 * 行番号使用のフラグ返す
	 *
	 * @return 行番号使用する場合はtrue
	 */
	protected boolean isUseDisplayRowNumber(){
		return this.useDisplayRowNumber;
	}

	/**
	 * 行番号を表示するように設定する
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onDisplayRowNumber(){
		this.useDisplayRowNumber = true;
		return this;
	}

	/**
	 * 行単位選択使用のフラグ返す
	 *
	 * @return 行単位選択する場合はtrue
	 */
	protected boolean isRowOnlySelection(){
		return this.useRowOnlySelection;
	}

	/**
	 * 行単位選択するように設定する
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onRowOnlySelection() {
		this.useRowOnlySelection = true;
		return this;
	}

	/**
	 * 要素の選択方法を単一にするかしないか返す
	 *
	 * @return 要素選択を単一にする場合はtrue
	 */
	protected boolean isSingleOnlySelection(){
		return this.useSingleOnlySelection;
	}

	/**
	 * 要素の選択方法を単一にするように設定する
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onSingleOnlySelection() {
		this.useSingleOnlySelection = true;
		return this;
	}

	/**
	 * サマリー行使用のフラグ返す
	 *
	 * @return サマリー行使用する場合はtrue
	 */
	protected boolean isUseSummaryRow(){
		return this.useSummaryRow;
	}

	/**
	 * サマリー行を表示するように設定する<br>
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onSummaryRow() {
		this.useSummaryRow = true;
		return this;
	}

	/**
	 * コンテキストメニュー使用のフラグ返す
	 *
	 * @return コンテキストメニュー使用する場合はtrue
	 */
	protected boolean isUseContextMenu(){
		return this.useContextMenu;
	}

	/**
	 * コンテキストメニューを使用するように設定する<br>
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onContextMenu() {
		// Enabling the context menu also enables the header menu, and there is no call here that
		// turns the header menu back off.
		this.useHeaderMenu = true;
		this.useContextMenu = true;
		// Every call replaces menuManager with a fresh, empty MenuManager, so items added to an
		// earlier one are dropped; get the manager only after the last onContextMenu call.
		this.menuManager = new MenuManager();
		return this;
	}

	/**
	 * コンテキストメニュー用のフラグを返す
	 *
	 * @return 複数行選択されている場合にコンテキストメニューを使用可能とする場合はtrue
	 */
	protected boolean isUseContextMenuOfMultiRowSelection(){
		return this.useContextMenuOfMultiRowSelection;
	}

	/**
	 * コンテキストメニューを使用する<br>
	 *
	 * @param useContextMenuOfMultiRowSelection
	 *            複数行選択されている場合のコンテキストメニュー呼び出し可能とする場合はtrue
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onContextMenu(boolean useContextMenuOfMultiRowSelection){
		// The flag is set before delegating, and the no-argument overload never resets it, so
		// calling onContextMenu() later keeps this value.
		this.useContextMenuOfMultiRowSelection = useContextMenuOfMultiRowSelection;
		return onContextMenu();
	}

	/**
	 * ドラッグアンドドロップ用のフラグを返す<br>
	 *
	 * @return ドラッグアンドドロップ用を使用する場合はtrue
	 */
	protected boolean isUseDragAndDrop(){
		return this.useDragAndDrop;
	}

	/**
	 * ドラッグアンドドロップを使用する<br>
	 * 行番号表示と行単位選択を有効にし、単一選択を無効にする
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onDragAndDrop() {
		this.useDragAndDrop = true;
		// Drag and drop forces row numbers on, row-only selection on and single selection off, so
		// a previous onSingleOnlySelection is undone by any onDragAndDrop overload.
		this.useDisplayRowNumber = true;
		this.useRowOnlySelection = true;
		this.useSingleOnlySelection = false;
		return this;
	}

	/**
	 * ドラッグアンドドロップを使用する<br>
	 * 行番号表示と行単位選択を有効にし、単一選択を無効にする
	 *
	 * @param dragAndDropListener IDragAndDropListenerインタンスを渡す
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onDragAndDrop(IDragAndDropListener dragAndDropListener) {
		// Flags are applied first, then the listener; transfers are left as before by this
		// overload.
		onDragAndDrop();
		this.dragAndDroplistener = dragAndDropListener;
		return this;
	}

	/**
	 * ドラッグアンドドロップを使用する<br>
	 * 行番号表示と行単位選択を有効にし、単一選択を無効にする
	 *
	 * @param dragAndDropListener IDragAndDropListenerインタンスを渡す
	 * @param transfers Transfer（可変長配列）を渡す
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onDragAndDrop(IDragAndDropListener dragAndDropListener, Transfer... transfers) {
		onDragAndDrop();
		this.dragAndDroplistener = dragAndDropListener;
		// The varargs array is kept as the same reference, so later changes by the caller to that
		// array show here; with no transfers it is an empty array, not null.
		this.transfers = transfers;
		return this;
	}

	/**
	 * フリーズ機能用のフラグを返す<br>
	 *
	 * @return フリーズ機能を使用する場合はtrue
	 */
	protected boolean isUseFreeze(){
		return this.useFreeze;
	}

	/**
	 * 列をフリーズ機能を使用する
	 *
	 * @param columnPropertyName
	 *            指定のプロパティ名までフリーズする
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onFreeze(String columnPropertyName) {
		// A row position of -1 means no row is frozen, only columns up to the named property.
		return onFreeze(columnPropertyName, -1);
	}

	/**
	 * 行をフリーズ機能を使用する
	 *
	 * @param rowPosition
	 *            指定の位置までフリーズする
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onFreeze(int rowPosition) {
		// A null column property means no column is frozen, only rows up to the given position.
		return onFreeze(null, rowPosition);
	}

	/**
	 * 列行をフリーズ機能を使用する
	 *
	 * @param columnPropertyName
	 *            指定のプロパティ名までフリーズする
	 * @param rowPosition
	 *            指定の位置までフリーズする
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onFreeze(String columnPropertyName, int rowPosition) {
		// Each call overwrites both column and row settings, so freezing columns then rows in two
		// calls keeps only the second.
		this.useFreeze = true;
		this.freezeColumnProperty = columnPropertyName;
		this.freezeRowPosition = rowPosition;
		return this;
	}

	/**
	 * 特定の列を非表示にする機能を使用するか否かを返す
	 *
	 * @return 特定の列を非表示にする場合はtrue
	 */
	protected boolean isUseHideColumn(){
		return this.useHideColumnProperties;
	}

	/**
	 * 特定のカラムを非表示にするように設定する
	 *
	 * @param hideColumnProperties プロパティ値
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onHideColumnProperties(String... hideColumnProperties){
		this.useHideColumnProperties = true;
		// The array is stored by reference; an empty call still sets the flag with an empty array.
		this.hideColumnProperties = hideColumnProperties;
		return this;
	}

	/**
	 * スプレッドシート風の外観にするか否かの処理を使用するか否かを返す
	 *
	 * @return スプレッドシート風の外観にする場合はtrue
	 */
	protected boolean isUseSpreadsheetBackground(){
		return this.useSpreadsheetBackground;
	}

	/**
	 * スプレッドシート風の外観にする
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onSpreadsheetBackground(){
		// Null colours are stored as given, meaning no colour was chosen by the caller.
		return onSpreadsheetBackground(null, null);
	}

	/**
	 * スプレッドシート風の外観にする
	 *
	 * @param shbgColor 背景色を渡す
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onSpreadsheetBackground(Color shbgColor){
		return onSpreadsheetBackground(shbgColor, null);
	}

	/**
	 * スプレッドシート風の外観にする
	 *
	 * @param shbgColor 背景色を渡す
	 * @param lineColor 罫線色を渡す
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onSpreadsheetBackground(Color shbgColor, Color lineColor){
		this.useSpreadsheetBackground = true;
		this.shbgColor = shbgColor;
		this.lineColor = lineColor;
		return this;
	}

	/**
	 * アクティブカラムのデータのみコピーすることにより、選択範囲のデータのみコピーする機能の使用有無を返す
	 *
	 * @return アクティブカラムのデータのみコピーする場合はtrue
	 */
	protected boolean isUseSelectionAnchorOnlyCopyData(){
		return this.useSelectionAnchorOnlyCopyData;
	}

	/**
	 * アクティブカラムのデータのみコピーし、選択範囲のデータのみコピーさせる。
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onSelectionAnchorOnlyCopyData(){
		this.useSelectionAnchorOnlyCopyData = true;
		return this;
	}

	/**
	 * AddやEditなどのハイライト設定を無効にする
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption offAddAndEditModelHighlight(){
		// Both highlights default to true, so these off methods are the only way to disable them;
		// nothing here turns them back on.
		this.useAddModelHighlight = false;
		this.useEditModelHighlight = false;
		return this;
	}

	/**
	 * Addのハイライト設定の有無の有無を返す
	 *
	 * @return ハイライト表示機能を使用する場合はtrue
	 */
	public boolean isUseAddModelHighlight(){
		return this.useAddModelHighlight;
	}

	/**
	 * Addのハイライト設定を無効にする
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption offAddModelHighlight(){
		this.useAddModelHighlight = false;
		return this;
	}

	/**
	 * Editのハイライト設定の有無の有無を返す
	 *
	 * @return ハイライト表示機能を使用する場合はtrue
	 */
	public boolean isUseEditModelHighlight(){
		return this.useEditModelHighlight;
	}

	/**
	 * Editのハイライト設定を無効にする
	 *
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption offEditModelHighlight(){
		this.useEditModelHighlight = false;
		return this;
	}

	/**
	 * テーマ設定を行う
	 *
	 * @param themeConfiguration 適用するThemeConfiguration
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption onTheme(ThemeConfiguration themeConfiguration){
		// A later call replaces the theme; passing null clears it.
		this.themeConfiguration = themeConfiguration;
		return this;
	}

	/**
	 * NatTableの各作成時に挿入するコンフィグレーション設定を追加する
	 *
	 * @param configuration IConfigurationインタンスを渡す
	 * @return NatTableOptionインタンスを返す
	 */
	public NatTableOption addConfiguration(IConfiguration configuration){
		// Configurations are kept in insertion order and duplicates are allowed.
		configurations.add(configuration);
		return this;
	}

	/**
	 * 指定したClassとクラス名が一致するIConfigurationのインスタンス返す
	 *
	 * @param genericClass Classのインタンス
	 * @return クラス名が一致したIConfigurationのインスタンス、見つからない場合はnull
	 */
	@SuppressWarnings("unchecked")
	public <T> T findConfiguration(Class<T> genericClass){
		// Returns the first registered configuration in insertion order whose runtime class
		// matches.
		for(IConfiguration configuration : configurations){
			// Compares class names exactly, so a subclass or an interface type never matches; e.g.
			// asking for a base class finds nothing if only its subclass was added.
			if(configuration.getClass().getName().equals(genericClass.getName())){
				// The cast is unchecked but sound here, since the class names are equal.
				return (T) configuration;
			}
		}
		return null;
	}
}
