/*
 * Bottom-anchored dialog for picking a three-level path through a project tree: a project, one of
 * its monomer children, then one of that monomer's area children. Three RecyclerViews sit on
 * ViewPager pages whose count and tab titles come from strings, so a tab appears only once the
 * level before it is chosen. Item clicks refill treeMonomers and treeAreas from the chosen parent,
 * move the status highlight, and then either open the next tab or dismiss and report indices
 * through AreaPickerViewCallback. setSelect restores a prior pick and must run before the dialog
 * is first shown, because strings is created only there and the pager adapter reads it.
 */
package com.raltedor.mes.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.raltedor.mes.R;
import com.raltedor.mes.adapter.DialogAreaAdapter;
import com.raltedor.mes.adapter.DialogMonomerAdapter;
import com.raltedor.mes.adapter.DialogProjectAdapter;
import com.raltedor.mes.model.dto.response.ProjectTreeArea;
import com.raltedor.mes.model.dto.response.ProjectTreeMonomer;
import com.raltedor.mes.model.dto.response.ProjectTreeProject;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerView extends Dialog {

    /**
     * The plain Selected fields hold the index just clicked at each level, while the old fields
     * hold the index currently highlighted, used to clear its status flag on the next click; -1
     * means nothing is chosen at that level.
     */
    private int projectSelected = -1, monomerSelected = -1, areaSelected = -1,
            oldProjectSelected = -1, oldMonomerSelected = -1, oldAreaSelected = -1;

    /**
     * Held by reference from the constructor, so status flags set here change the caller's objects
     * and highlights persist between showings of the dialog.
     */
    private ArrayList<ProjectTreeProject> treeProjects;
    /**
     * Backing lists for the monomer and area adapters; they are cleared and refilled in place
     * rather than replaced, so the adapters keep seeing the same list objects.
     */
    private ArrayList<ProjectTreeMonomer> treeMonomers;
    private ArrayList<ProjectTreeArea> treeAreas;
    private RecyclerView monomerRecyclerView, areaRecyclerView;

    private AreaPickerViewCallback areaPickerViewCallback;
    private Context context;
    private DialogProjectAdapter projectAdapter;
    private DialogMonomerAdapter dialogMonomerAdapter;
    private DialogAreaAdapter dialogAreaAdapter;

    /**
     * A fixed three pages, one per level; only the first strings.size() of them are ever shown.
     */
    private List<View> views;
    /**
     * Tab titles, one per visible level; its size is the pager's page count.
     */
    private List<String> strings;
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Set once onCreate has built the views; setSelect checks it before touching tabs and adapters
     * in the empty-selection case.
     */
    private boolean isCreate;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private ImageView ivBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);

        Window w = getWindow();
        isCreate = true;
        // Docks the dialog at the bottom of the screen at full width.
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        w.setWindowAnimations(R.style.PickerAnim);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);

        ivBtn = findViewById(R.id.iv_btn);
        ivBtn.setOnClickListener(v -> AreaPickerView.this.dismiss());

        // Each level gets its own inflation of the same list layout, so the three RecyclerViews
        // are separate instances.
        View view1 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview,null,false);
        View view2 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview,null,false);
        View view3 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview,null,false);
        RecyclerView provinceRecyclerView = view1.findViewById(R.id.recyclerview);
        monomerRecyclerView = view2.findViewById(R.id.recyclerview);
        areaRecyclerView = view3.findViewById(R.id.recyclerview);

        views = new ArrayList<>();
        views.add(view1);
        views.add(view2);
        views.add(view3);

        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        // Tabs are built from the adapter's page titles, so they reflect strings as it stands at
        // this moment.
        tabLayout.setupWithViewPager(viewPager);

        projectAdapter = new DialogProjectAdapter(R.layout.item_project_select,treeProjects);
        provinceRecyclerView.setAdapter(projectAdapter);
        provinceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Choosing a project reloads the monomers from its children, empties the area list, moves
        // the highlight and opens the monomer tab.
        projectAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("AreaPickerView",oldProjectSelected + "~~~" + oldMonomerSelected+"~~~"+oldAreaSelected);
            treeMonomers.clear();
            treeAreas.clear();
            treeProjects.get(position).setStatus(true);
            projectSelected = position;
            // Un-highlights the previously chosen project only when a different one is clicked;
            // clicking the same project keeps its flag.
            if (oldProjectSelected != -1 && oldProjectSelected != projectSelected){
                treeProjects.get(oldProjectSelected).setStatus(false);
                Log.e("AreaPickerView","清空");
            }
            // Switching projects also clears the monomer and area highlights inside the old
            // project, reached through oldProjectSelected before it is overwritten at the end of
            // this listener, and forgets those indices.
            if (position != oldProjectSelected) {
                if (oldMonomerSelected != -1)
                treeProjects.get(oldProjectSelected).getChildren().get(oldMonomerSelected).setStatus(false);
                if (oldAreaSelected != -1)
                treeProjects.get(oldProjectSelected).getChildren().get(oldMonomerSelected).getChildren().get(oldAreaSelected).setStatus(false);
                oldMonomerSelected = -1;
                oldAreaSelected = -1;
            }
            treeMonomers.addAll(treeProjects.get(position).getChildren());
            projectAdapter.notifyDataSetChanged();
            dialogMonomerAdapter.notifyDataSetChanged();
            dialogAreaAdapter.notifyDataSetChanged();
            // Tab 0 shows the project name, tab 1 resets to the prompt and a third tab is dropped
            // on a project change. Example: strings [A, M, Z] and click project B gives [B,
            // prompt]; clicking A again keeps [A, M, Z].
            strings.set(0,treeProjects.get(position).getName());
            if (strings.size() == 1){
                strings.add("请选择");
            } else if (strings.size() > 1){
                if (position != oldProjectSelected) {
                    strings.set(1, "请选择");
                    if (strings.size() == 3)
                        strings.remove(2);
                }
            }
            // Re-binding rebuilds the tabs so they pick up the edited titles, and
            // notifyDataSetChanged then brings the page count in line with strings.
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            // Tab 1 exists here because strings holds at least two entries after the steps above.
            tabLayout.getTabAt(1).select();
            oldProjectSelected = projectSelected;
        });

        treeMonomers = new ArrayList<>();
        dialogMonomerAdapter = new DialogMonomerAdapter(R.layout.item_monomer_select,treeMonomers);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        monomerRecyclerView.setLayoutManager(manager);
        monomerRecyclerView.setAdapter(dialogMonomerAdapter);

        dialogMonomerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                treeAreas.clear();
                treeMonomers.get(position).setStatus(true);
                monomerSelected = position;
                // Un-highlights the old monomer, reached through oldProjectSelected, which the
                // project listener has already set to the current project.
                if (oldMonomerSelected != -1 && oldMonomerSelected != monomerSelected){
                    treeProjects.get(oldProjectSelected).getChildren().get(oldMonomerSelected).setStatus(false);
                }
                if (position != oldMonomerSelected ) {
                    // The old area is un-highlighted only when the newly chosen monomer has
                    // children, but its index is forgotten either way.
                    if (oldAreaSelected != -1 && treeMonomers.get(position).getChildren() != null) {
                        treeProjects.get(oldProjectSelected).getChildren().get(oldMonomerSelected).getChildren().get(oldAreaSelected).setStatus(false);
                    }
                    oldAreaSelected = -1;
                }
                oldMonomerSelected = monomerSelected;
                // A null children list is treated as a leaf.
                if (treeMonomers.get(position).getChildren() != null) {
                    treeAreas.addAll(treeMonomers.get(position).getChildren());
                    dialogMonomerAdapter.notifyDataSetChanged();
                    dialogAreaAdapter.notifyDataSetChanged();
                    // Example: strings [P, prompt] becomes [P, M, prompt], and strings [P, M1, Z]
                    // becomes [P, M2, prompt].
                    strings.set(1, treeMonomers.get(position).getName());
                    if (strings.size() == 2) {
                        strings.add("请选择");
                    } else if (strings.size() == 3) {
                        strings.set(2, "请选择");
                    }
                    tabLayout.setupWithViewPager(viewPager);
                    viewPagerAdapter.notifyDataSetChanged();
                    tabLayout.getTabAt(2).select();
                } else {
                    oldAreaSelected = -1;
                    dialogMonomerAdapter.notifyDataSetChanged();
                    dialogAreaAdapter.notifyDataSetChanged();
                    strings.set(1, treeMonomers.get(position).getName());
                    tabLayout.setupWithViewPager(viewPager);
                    viewPagerAdapter.notifyDataSetChanged();
                    AreaPickerView.this.dismiss();
                    // The callback is not null-checked, so it must be set before a leaf can be
                    // clicked.
                    areaPickerViewCallback.callback(projectSelected,monomerSelected);
                }
            }
        });

        treeAreas = new ArrayList<>();
        dialogAreaAdapter = new DialogAreaAdapter(R.layout.item_area_select,treeAreas);

        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        areaRecyclerView.setLayoutManager(manager1);

        // Choosing an area sets tab 2's title, moves the highlight within treeAreas, then
        // dismisses and reports three indices.
        dialogAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            strings.set(2,treeAreas.get(position).getName());
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            treeAreas.get(position).setStatus(true);
            areaSelected = position;
            // The old highlight is cleared by index inside treeAreas; the monomer listener resets
            // oldAreaSelected to -1 whenever the monomer changes, so the index belongs to this
            // list.
            if (oldAreaSelected != -1 && oldAreaSelected != areaSelected){
                treeAreas.get(oldAreaSelected).setStatus(false);
            }
            oldAreaSelected = areaSelected;
            dialogAreaAdapter.notifyDataSetChanged();
            AreaPickerView.this.dismiss();
            areaPickerViewCallback.callback(projectSelected,monomerSelected,areaSelected);
        });
        areaRecyclerView.setAdapter(dialogAreaAdapter);

        // When the user moves to a level, its list scrolls back to the highlighted row, or to the
        // top if none is highlighted.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        provinceRecyclerView.scrollToPosition(oldProjectSelected != -1 ? oldProjectSelected : 0);
                        break;
                    case 1:
                        monomerRecyclerView.scrollToPosition(oldMonomerSelected != -1 ? oldMonomerSelected : 0);
                        break;
                    case 2:
                        areaRecyclerView.scrollToPosition(oldAreaSelected != -1 ? oldAreaSelected : 0);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pages come from the fixed views list while the count and titles follow strings, so pages
     * beyond strings.size() are never created.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return strings.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own view, so an identity comparison is enough.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view objects are reused; destroyItem removes them from the container so
            // they can be added again later.
            container.addView(views.get(position));
            Log.e("AreaPickView","------------instantiateItem");
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
            Log.e("AreaPickView","------------destroyItem");
        }
    }

    private void initRecView() {

    }

    /**
     * The theme resource is passed through to Dialog; no views are built until onCreate.
     */
    public AreaPickerView(Context context, int themeResId, ArrayList<ProjectTreeProject> treeProjects) {
        super(context, themeResId);
        this.treeProjects = treeProjects;
        this.context = context;
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * Receives two indices (project, monomer) when the monomer has no areas, or three (project,
     * monomer, area) after an area is picked.
     */
    public interface AreaPickerViewCallback {
        void callback(int... selectId);
    }

    /**
     * Restores a selection from an index path: null or empty resets to a single prompt tab, two or
     * three entries rebuild the titles, highlights and lists for that path, and any other size
     * leaves strings empty. A new strings list is created on every call.
     */
    public void setSelect(List<Integer> selIds){
        strings = new ArrayList<>();
        if (selIds == null || selIds.size() == 0){
            strings.add("请选择");
            // Before onCreate only strings is prepared, because the views do not exist yet.
            if (isCreate){
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(0).select();

                // Clears project and monomer highlights recorded from earlier clicks.
                if (projectSelected != -1) {
                    treeProjects.get(projectSelected).setStatus(false);
                }
                if (monomerSelected != -1) {
                    treeProjects.get(projectSelected).getChildren().get(monomerSelected).setStatus(false);
                }
                treeMonomers.clear();
                treeAreas.clear();
                projectAdapter.notifyDataSetChanged();
                dialogMonomerAdapter.notifyDataSetChanged();
                dialogAreaAdapter.notifyDataSetChanged();
            }
        } else if (selIds.size() == 3){

                // Each index goes one level deeper: entry 0 picks the project, entry 1 its monomer
                // and entry 2 that monomer's area, so every index must be in range for its level.
                strings.add(treeProjects.get(selIds.get(0)).getName());
                strings.add(treeProjects.get(selIds.get(0)).getChildren().get(selIds.get(1)).getName());
                strings.add(treeProjects.get(selIds.get(0)).getChildren().get(selIds.get(1)).getChildren().get(selIds.get(2)).getName());

                // This branch and the two-entry one use tabLayout and the adapters without the
                // isCreate check, so they assume onCreate has already run.
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                // Selects the last tab, the deepest level restored.
                tabLayout.getTabAt(selIds.size()-1).select();

            if (projectSelected != -1) {
                treeProjects.get(projectSelected).setStatus(false);
            }
            if (monomerSelected != -1) {
                treeProjects.get(projectSelected).getChildren().get(monomerSelected).setStatus(false);
            }
            treeProjects.get(selIds.get(0)).setStatus(true);
            treeProjects.get(selIds.get(0)).getChildren().get(selIds.get(1)).setStatus(true);
            treeProjects.get(selIds.get(0)).getChildren().get(selIds.get(1)).getChildren().get(selIds.get(2)).setStatus(true);

            treeMonomers.clear();
            treeMonomers.addAll(treeProjects.get(selIds.get(0)).getChildren());

            treeAreas.clear();
            treeAreas.addAll(treeProjects.get(selIds.get(0)).getChildren().get(selIds.get(1)).getChildren());

            projectAdapter.notifyDataSetChanged();
            dialogMonomerAdapter.notifyDataSetChanged();
            dialogAreaAdapter.notifyDataSetChanged();

            // Records the restored path as the highlighted indices so that later clicks clear
            // these flags.
            oldProjectSelected = selIds.get(0);
            oldMonomerSelected = selIds.get(1);
            oldAreaSelected = selIds.get(2);
            areaRecyclerView.scrollToPosition(oldAreaSelected == -1 ? 0 : oldAreaSelected);
        } else if (selIds.size() == 2){

            strings.add(treeProjects.get(selIds.get(0)).getName());
            strings.add(treeProjects.get(selIds.get(0)).getChildren().get(selIds.get(1)).getName());

            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(selIds.size()-1).select();

            if (projectSelected != -1) {
                treeProjects.get(projectSelected).setStatus(false);
            }
            if (monomerSelected != -1) {
                treeProjects.get(projectSelected).getChildren().get(monomerSelected).setStatus(false);
            }
            treeProjects.get(selIds.get(0)).setStatus(true);
            treeProjects.get(selIds.get(0)).getChildren().get(selIds.get(1)).setStatus(true);

            treeMonomers.clear();
            treeMonomers.addAll(treeProjects.get(selIds.get(0)).getChildren());

            projectAdapter.notifyDataSetChanged();
            dialogMonomerAdapter.notifyDataSetChanged();

            oldProjectSelected = selIds.get(0);
            oldMonomerSelected = selIds.get(1);
            // Only the project and monomer levels are restored; -1 marks that no area is
            // highlighted.
            oldAreaSelected = -1;
            monomerRecyclerView.scrollToPosition(oldMonomerSelected == -1 ? 0 : oldMonomerSelected);
        }
    }
}
