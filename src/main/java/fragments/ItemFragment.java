package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.shopspotlive.android.ui.compose.Ui;

import kotlin.Unit;

/** Shows one item the store lists (a page, a post, a category): its title and text. */
public final class ItemFragment extends Fragment {

    public static ItemFragment newInstance(String title, String text) {
        ItemFragment fragment = new ItemFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext());
        String title = requireArguments().getString("title");
        String text = requireArguments().getString("text");
        view.setContent((composer, changed) -> {
            Ui.column(composer, (c, i) -> {
                Ui.text(title, c);
                return Unit.INSTANCE;
            }, (c, i) -> {
                Ui.text(text, c);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return view;
    }
}
