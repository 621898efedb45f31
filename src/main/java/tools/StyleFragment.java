package tools;

import androidx.fragment.app.Fragment;

// A fragment that a MultiCallback of type 7 can target.
public class StyleFragment extends Fragment {
}
