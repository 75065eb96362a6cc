/*
 * Robolectric tests of the address screens: listing, adding with a chosen area, editing, marking a
 * default, deleting, and handing a tapped row back to the caller. Each test opens
 * AddressManagerActivity, reads its laid-out rows as strings through rows(), drives the add and
 * edit screens from the intents the list starts, and checks the list again after resumeAndWait
 * replays onResume. The expected rows depend on the addresses served for each phone number.
 */
package com.jalrotro.jxyp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrotro.jxyp.ui.installment.activity.AddressManagerActivity;
import com.jalrotro.jxyp.ui.installment.activity.EditAddressActivity;
import com.jalrotro.jxyp.ui.installment.activity.NewAddressActivity;
import com.jalrotro.jxyp.ui.installment.bean.AddressItemBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends ServerTest {

    /**
     * Waits for at least one data row, so it suits only accounts that already have an address.
     */
    private AddressManagerActivity openList(String phone) {
        login(phone);
        AddressManagerActivity list = launch(AddressManagerActivity.class);
        // Rows appear only after the list's load answers, so the launch alone is not enough.
        waitUntil(() -> rows(list).size() > 0);
        return list;
    }

    /** Each row as "name phone area+detail default?", the footer excluded. */
    private List<String> rows(AddressManagerActivity list) {
        // Only children the RecyclerView has laid out are read.
        RecyclerView recycler = list.findViewById(R.id.address_recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            // Rows without a name text, such as the footer, are skipped; a row reads like "李四
            // 13800000001 广东省 广州市 天河区 天河路2号".
            if (row.findViewById(R.id.name_text) != null) {
                // The selected state of the default image, not its visibility, decides the " 默认"
                // suffix.
                rows.add(text(row, R.id.name_text) + " " + text(row, R.id.phone_num_text) + " "
                        + text(row, R.id.address_detail_text) + (row.findViewById(R.id.is_default_img).isSelected() ? " 默认" : ""));
            }
        }
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the given view of the row at index. */
    private static void clickInRow(AddressManagerActivity list, int index, int id) {
        ((RecyclerView) list.findViewById(R.id.address_recycler_view)).getChildAt(index).findViewById(id).performClick();
    }

    /** Back on the list: it reloads on resume. */
    private void resumeAndWait(AddressManagerActivity list, String... expected) {
        // The list reloads in onResume; the wait compares the whole row list, order included, with
        // the expected strings.
        getInstrumentation().callActivityOnResume(list);
        waitUntil(() -> rows(list).equals(Arrays.asList(expected)));
    }

    private Dialog nextDialog(Dialog previous) {
        // Waits for a showing dialog other than previous, so a chain of dialogs can be followed
        // one at a time; passing null takes the first.
        waitUntil(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void addsAnAddressWithAnAreaChosenLevelByLevel() {
        login("13900000000");
        AddressManagerActivity list = launch(AddressManagerActivity.class);
        // For this account the only child is the footer, so openList, which waits for a data row,
        // cannot be used.
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.address_recycler_view)).getChildCount() == 1);
        list.findViewById(R.id.add_layout).performClick();
        Intent intent = nextStarted(list);
        assertEquals(NewAddressActivity.class.getName(), intent.getComponent().getClassName());
        NewAddressActivity add = launch(NewAddressActivity.class, intent);
        // The padded name is saved as "王五", as the final row shows, so the spaces must be trimmed
        // along the way.
        type(add, R.id.name_edit_text, " 王五 ");
        type(add, R.id.phone_num_edit_text, "13900000000");
        type(add, R.id.detail_edit_text, "科技园1号");

        // an address without its area is refused by the server and the screen stays
        add.findViewById(R.id.save_button).performClick();
        // Saving before an area is chosen must be refused with this toast while the screen stays
        // open.
        waitUntil(() -> "请填写完整的收货信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        // 广东省 > 深圳市 > 南山区 > 粤海街道, one list after another
        add.findViewById(R.id.area_text).performClick();
        Dialog dialog = null;
        // Four lists follow each other, province, city, district and street; each time the item at
        // position 1 is clicked, and the next dialog is awaited before its click.
        for (int level = 0; level < 4; level++) {
            dialog = nextDialog(dialog);
            ((AlertDialog) dialog).getListView().performItemClick(null, 1, 1);
        }
        // The area text shows three levels; the street chosen in the fourth list does not appear
        // there.
        assertEquals("广东省 深圳市 南山区", text(add.getWindow().getDecorView(), R.id.area_text));
        add.findViewById(R.id.save_button).performClick();
        waitUntil(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The first address of this account becomes its default.
        resumeAndWait(list, "王五 13900000000 广东省 深圳市 南山区 科技园1号 默认");
    }

    @Test
    public void editKeepsTheAreaWhenItIsNotChosenAgain() {
        AddressManagerActivity list = openList("13800000000");
        // Row 1 is the account's second address, which is not the default.
        assertEquals("李四 13800000001 广东省 广州市 天河区 天河路2号", rows(list).get(1));
        clickInRow(list, 1, R.id.edit_layout);
        EditAddressActivity edit = launch(EditAddressActivity.class, nextStarted(list));
        EditText name = edit.findViewById(R.id.name_edit_text);
        // The edit screen fills its fields after its own load, so the name is awaited before the
        // other fields are checked.
        waitUntil(() -> "李四".equals(name.getText().toString()));
        assertEquals("广东省 广州市 天河区", text(edit.getWindow().getDecorView(), R.id.area_text));
        assertEquals("天河路2号", text(edit.getWindow().getDecorView(), R.id.detail_edit_text));

        // The area is not chosen again, so the save must keep 广东省 广州市 天河区.
        type(edit, R.id.name_edit_text, "赵六");
        type(edit, R.id.detail_edit_text, "天河路3号");
        edit.findViewById(R.id.save_button).performClick();
        waitUntil(edit::isFinishing);

        // The first address is unchanged, and the edited one has the new name and detail with its
        // old area.
        resumeAndWait(list, "张三 13800000000 北京市 北京市 东城区 王府井大街1号 默认",
                "赵六 13800000001 广东省 广州市 天河区 天河路3号");
    }

    @Test
    public void setsADefaultThenDeletesTheOtherAddress() {
        AddressManagerActivity list = openList("13800000000");
        clickInRow(list, 1, R.id.set_default_layout);
        // Idling runs the click's queued work on the main thread without waiting for the server's
        // answer.
        shadowOf(Looper.getMainLooper()).idle();
        // the marks change at once, before the server answers
        assertEquals("张三 13800000000 北京市 北京市 东城区 王府井大街1号", rows(list).get(0));
        assertTrue(rows(list).get(1).endsWith(" 默认"));
        waitUntil(() -> "设置默认地址成功".equals(ShadowToast.getTextOfLatestToast()));

        // Row 0 is no longer the default; its delete asks for confirmation first.
        clickInRow(list, 0, R.id.delete_layout);
        Dialog confirm = nextDialog(null);
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row leaves the list as soon as the delete succeeds, before any reload.
        waitUntil(() -> rows(list).size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // After the reload the remaining address is the default.
        resumeAndWait(list, "李四 13800000001 广东省 广州市 天河区 天河路2号 默认");

        // a row tap hands that address back
        clickInRow(list, 0, R.id.root_view);
        // Tapping the row sets the result on the list screen.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The chosen address comes back under this extra; its full address joins area, street and
        // detail without spaces, unlike the row text.
        AddressItemBean chosen = (AddressItemBean) shadowOf(list).getResultIntent().getSerializableExtra("RESULT_ARGUMENT_ADDRESS");
        assertEquals("广东省广州市天河区石牌街道天河路2号", chosen.getFullAddress());
    }
}
